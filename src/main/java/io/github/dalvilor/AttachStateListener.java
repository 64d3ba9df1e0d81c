/* Attach listener that id 0 puts on the keyguard root view: tells HookEntry when the root attaches. */
package io.github.dalvilor;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        HookEntry.onKeyguardRootAttached(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
