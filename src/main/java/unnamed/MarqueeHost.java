/*
 * The title marquee of the player card: the title TextView inside its clipping container, and
 * the two MarqueeRunnable kinds that measure (0, restartRunnable) and scroll (1, runnable) it.
 * Speed is marquee_speed in dp/s; the pause before each scroll is marquee_pause in seconds.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class MarqueeHost {
    public final Handler handler;
    public final MarqueeRunnable runnable = new MarqueeRunnable(1);
    public final MarqueeRunnable restartRunnable = new MarqueeRunnable(0);
    public TextView textView;
    public FrameLayout container;
    public Animator animator;
    public boolean active;
    public boolean debug;
    public int speed;
    public int pauseSeconds;

    public MarqueeHost(Handler handler) {
        this.handler = handler;
        runnable.owner = this;
        restartRunnable.owner = this;
    }

    /** Where text that fits is parked: the start of the container. */
    public float startOffset() {
        return 0f;
    }

    public long idleDelay() {
        return pauseSeconds * 1000L;
    }

    /** Measures again from the start after delayMs, as after a new title. */
    public void start(long delayMs) {
        stop();
        active = true;
        handler.postDelayed(restartRunnable, delayMs);
    }

    public void stop() {
        active = false;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(restartRunnable);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (textView != null) textView.setTranslationX(startOffset());
    }
}
