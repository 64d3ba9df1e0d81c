/*
 * Thread factory giving every new thread the one shared threadName and maximum priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String threadName;

    public NamedThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // threadName is read on each call, so changing it affects only threads made afterwards.
        Thread thread = new Thread(runnable, this.threadName);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
