/* Stand-in for SystemUI (a host that can't be had here): the keyguard's showing/occluded state. */
package com.android.systemui.statusbar.policy;

public class KeyguardStateControllerImpl implements KeyguardStateController {
    public boolean showing;
    public boolean occluded;
    private final java.util.List<Callback> callbacks = new java.util.ArrayList<>();

    public void notifyKeyguardState(boolean showing, boolean occluded) {
        boolean changed = this.showing != showing;
        this.showing = showing;
        this.occluded = occluded;
        if (changed) for (Callback callback : new java.util.ArrayList<>(callbacks)) callback.onKeyguardShowingChanged();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }
}
