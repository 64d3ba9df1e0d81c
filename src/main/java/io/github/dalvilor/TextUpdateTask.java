/*
 * Runnable that puts a text into a TextView, choosing applyPrimaryText for kind 0 and
 * applySecondaryText otherwise.
 */
package io.github.dalvilor;

import android.widget.TextView;

public final class TextUpdateTask implements Runnable {
    public final int kind;
    public String text;
    public TextView view;

    public TextUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                LockScreenOverlay.applyPrimaryText(text, view);
                break;
            // Every kind other than 0 takes the secondary path, not only kind 1.
            default:
                LockScreenOverlay.applySecondaryText(text, view);
                break;
        }
    }
}
