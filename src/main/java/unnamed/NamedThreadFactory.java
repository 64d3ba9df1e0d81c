package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String threadName;

    public NamedThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        Thread thread = new Thread(runnable, name);
        // 10 equals Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
