/*
 * End listener of a marquee scroll (MarqueeRunnable kind 1): a scroll that ran to its end rests
 * there for the idle delay and then scrolls again from the start; a cancelled one does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScrollListener extends AnimatorListenerAdapter {
    public final MarqueeRunnable scroll;
    private boolean cancelled;

    public ScrollListener(MarqueeRunnable scroll) {
        this.scroll = scroll;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MarqueeHost host = (MarqueeHost) scroll.owner;
        if (cancelled || host.animator != animation || !host.active) return;
        host.animator = null;
        host.handler.removeCallbacks(scroll);
        host.handler.postDelayed(scroll, host.idleDelay());
    }
}
