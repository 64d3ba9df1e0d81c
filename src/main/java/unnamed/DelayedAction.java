/* Runnables posted for later. Kind 1 flushes DiagLog; kind 4 is the shortcut scrim's backdrop action. */
package unnamed;

import io.github.dalvilor.ShortcutAnimBackdrop;

public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> DiagLog.flush();
            case 4 -> ShortcutAnimBackdrop.showBackdrop();
            default -> { }
        }
    }
}
