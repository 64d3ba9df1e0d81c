/* Stand-in (UI toolkit): the effects' bookkeeping: a launched or disposable effect lives in a remembered slot and is cancelled or disposed when its key changes or its group leaves. Each launched effect and each launch runs on a daemon thread of its own (idle threads are reused), so a looping effect holds up no other. */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class Effects {
    static final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "effects");
        thread.setDaemon(true);
        return thread;
    });

    private Effects() {
    }

    static final class Running {
        final Object key;
        Future<?> job;
        Object onDispose;

        Running(Object key) {
            this.key = key;
        }

        void dispose() {
            if (job != null) job.cancel(true);
            if (onDispose instanceof Action0) ((Action0) onDispose).invoke();
            else if (onDispose instanceof Runnable) ((Runnable) onDispose).run();
        }
    }

    static void dispose(Object slot) {
        if (slot instanceof Running) ((Running) slot).dispose();
    }

    private static Running restart(Composer2 composer, Object key) {
        Object old = composer.rememberedValue();
        if (old instanceof Running && Objects.equals(((Running) old).key, key)) return null;
        dispose(old);
        Running running = new Running(key);
        composer.updateRememberedValue(running);
        return running;
    }

    /** Runs action.invoke(scope, null) on a thread of its own when key is new. */
    static void launched(Composer2 composer, Object key, SuspendAction action) {
        Running running = restart(composer, key);
        if (running != null) {
            CoroutineScope scope = new CoroutineScope();
            running.job = background.submit(() -> action.invoke(scope, null));
        }
    }

    /** Runs effect.apply(scope) now when key is new; what it returns is called on disposal. */
    static void disposable(Composer2 composer, Object key, Object effect) {
        Running running = restart(composer, key);
        if (running != null) running.onDispose = Fns.call1(effect, DisposableScope.INSTANCE);
    }
}
