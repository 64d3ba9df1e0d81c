/*
 * Runs one of three jobs picked by kind. Kinds 0 and 1 drive a horizontal marquee on a
 * MarqueeHost. Kind 0 measures the text against its container and schedules the host's runnable
 * after an idle delay. Kind 1 either parks text that fits or animates translationX leftward across
 * the overflow. Both kinds share the host's handler, animator and runnable fields, and they cancel
 * any running animator before repositioning. Other kinds belong to a
 * library that is not in the build.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public final class MarqueeRunnable implements Runnable {
    public final int kind;
    public Object owner;

    public MarqueeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MarqueeHost owner = (MarqueeHost) this.owner;
                MarqueeRunnable scrollRunnable = owner.runnable;
                Handler handler = owner.handler;
                // Nothing is scheduled when the host is inactive or the text view or container is
                // missing, so the cycle stops until something posts it again.
                if (owner.active && owner.textView != null) {
                    FrameLayout frameLayout = owner.container;
                    if (frameLayout != null) {
                        int width = frameLayout.getWidth();
                        int textWidth = owner.textView.getWidth();
                        // A zero width means a view has not been measured yet. The host's
                        // restartRunnable is retried every 60 ms until both widths are non-zero.
                        if (width == 0 || textWidth == 0) {
                            handler.postDelayed(owner.restartRunnable, 60L);
                            return;
                        }
                        int overflowPx;
                        View view = owner.textView;
                        if (view == null || owner.container == null) {
                            overflowPx = 0;
                        } else {
                            overflowPx = view.getWidth() - owner.container.getWidth();
                        }
                        Animator animator = owner.animator;
                        // An overflow of up to 4 px is treated as fitting: the text is parked at
                        // startOffset instead of being scrolled.
                        if (overflowPx <= 4) {
                            if (animator != null) {
                                animator.cancel();
                                owner.animator = null;
                            }
                            owner.textView.setTranslationX(owner.startOffset());
                            if (owner.debug) {
                                Log.i("DalviLor", TextFormat.format(textWidth, width, "Marquee: fits (", "<=", "), idle ").append(owner.idleDelay()).append("ms").toString());
                            }
                            long idle = owner.idleDelay();
                            // Removing before posting keeps at most one pending copy of the host's
                            // runnable on the handler.
                            handler.removeCallbacks(scrollRunnable);
                            handler.postDelayed(scrollRunnable, idle);
                            return;
                        }
                        if (animator != null) {
                            animator.cancel();
                            owner.animator = null;
                        }
                        // Overflowing text is reset to its laid-out position, so the first scroll
                        // after the idle delay begins from there.
                        owner.textView.setTranslationX(0.0f);
                        if (owner.debug) {
                            Log.i("DalviLor", "Marquee: overflow=" + overflowPx + "px, first scroll in " + owner.idleDelay() + "ms");
                        }
                        long idle = owner.idleDelay();
                        handler.removeCallbacks(scrollRunnable);
                        handler.postDelayed(scrollRunnable, idle);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MarqueeHost owner = (MarqueeHost) this.owner;
                if (owner.active && owner.textView != null) {
                    FrameLayout frameLayout = owner.container;
                    if (frameLayout != null) {
                        int overflowPx;
                        View view = owner.textView;
                        if (view == null || owner.container == null) {
                            overflowPx = 0;
                        } else {
                            overflowPx = view.getWidth() - owner.container.getWidth();
                        }
                        // Overflow is measured again at scroll time. Text that now fits is parked
                        // again and the idle timer is rearmed.
                        if (overflowPx <= 4) {
                            Animator animator = owner.animator;
                            if (animator != null) {
                                animator.cancel();
                                owner.animator = null;
                            }
                            owner.textView.setTranslationX(owner.startOffset());
                            long idle = owner.idleDelay();
                            Handler handler = owner.handler;
                            MarqueeRunnable marqueeRunnable = owner.runnable;
                            handler.removeCallbacks(marqueeRunnable);
                            handler.postDelayed(marqueeRunnable, idle);
                            return;
                        }
                        // Duration is overflow divided by speed × density, treating speed as dp
                        // per second. Example: 300 px at density 2 and speed 30 gives 300 / 60 = 5
                        // s, so 5000 ms; 40 px at density 2 and speed 50 gives 400 ms, which is
                        // raised to 600.
                        float density = owner.textView.getResources().getDisplayMetrics().density;
                        float distance = overflowPx;
                        // Scroll duration in ms, never shorter than 600 ms
                        long duration = Math.max((long) (distance / (owner.speed * density) * 1000.0f), 600L);
                        Animator animator = owner.animator;
                        if (animator != null) {
                            animator.cancel();
                            owner.animator = null;
                        }
                        // The animation runs from 0 to -distance, so translation is reset first to
                        // match its starting value.
                        owner.textView.setTranslationX(0.0f);
                        if (owner.debug) {
                            TextFormat.log(new StringBuilder("Marquee: scrolling ").append(overflowPx).append("px in ").append(duration), "ms", "DalviLor");
                        }
                        ObjectAnimator scroll = ObjectAnimator.ofFloat(owner.textView, "translationX", 0.0f, -distance);
                        owner.animator = scroll;
                        scroll.setDuration(duration);
                        owner.animator.setInterpolator(new LinearInterpolator());
                        owner.animator.addListener(new ScrollListener(this));
                        owner.animator.start();
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // The library's pointer-replay kind of this merged runnable is not part of the
                // program: nothing builds it.
                return;
        }
    }
}
