/*
 * Thread factory that hands every submitted runnable to LockScreenOverlay.newWorkerThread and
 * returns the thread it builds.
 */
package io.github.dalvilor;

import java.util.concurrent.ThreadFactory;

public final class OverlayThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return LockScreenOverlay.newWorkerThread(runnable);
    }
}
