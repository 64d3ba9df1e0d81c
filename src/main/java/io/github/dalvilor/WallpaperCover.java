/*
 * The wallpaper cover: while active (a cover is set and the keyguard is locked) the keyguard and
 * desktop wallpaper getters and the bouncer show the cover bitmap, fitted to the source
 * wallpaper's size, in place of the originals. WallpaperReceiver sets and clears it.
 */
package io.github.dalvilor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import de.robv.android.xposed.XposedHelpers;

import java.util.HashMap;
import java.util.Map;

import unnamed.AfterDrawAction;
import unnamed.BouncerState;
import unnamed.DiagLog;

/**
 * Holds the cover bitmap and the renderer objects in static fields shared by every caller, and
 * treats the cover as active only while a bitmap is set and the keyguard is locked. setCover
 * centre-crops the new bitmap to the recorded source size, mirrors it into BouncerState and onto
 * the bouncer container, then asks both renderers to redraw through a reflective drawFrame call.
 * Source width, height and context should be set before setCover, since fit and the bouncer
 * drawable read them at that moment.
 */
public final class WallpaperCover {
    /**
     * Reached only by reflection; while null, restartRenderer skips it.
     */
    private static volatile Object keyguardRenderer;
    private static volatile Object desktopRenderer;
    /**
     * Zero means no size is known yet, and fit falls back to the source bitmap's own width.
     */
    private static volatile int sourceWidth;
    private static volatile int sourceHeight;
    private static volatile Bitmap coverBitmap;
    /**
     * Compared with isCoverActive in onKeyguardLockChanged to tell whether the desktop must
     * redraw.
     */
    private static volatile boolean desktopCoverApplied;
    private static volatile boolean keyguardLocked;
    private static volatile boolean receiverRegistered;
    private static volatile Context context;
    /**
     * Last outcome per getter name, guarded by synchronizing on the map itself.
     */
    private static final Map<String, Boolean> lastBitmapRequest = new HashMap<>();

    private WallpaperCover() {
    }

    public static void setKeyguardRenderer(Object renderer) { keyguardRenderer = renderer; }

    public static void setDesktopRenderer(Object renderer) { desktopRenderer = renderer; }

    public static void setSourceWidth(int width) { sourceWidth = width; }

    public static void setSourceHeight(int height) { sourceHeight = height; }

    public static Bitmap getCoverBitmap() { return coverBitmap; }

    /**
     * A cover that is set while the keyguard is unlocked stays stored but is reported inactive.
     */
    public static boolean isCoverActive() { return coverBitmap != null && keyguardLocked; }

    public static void setDesktopCoverApplied(boolean applied) { desktopCoverApplied = applied; }

    public static void setKeyguardLocked(boolean locked) { keyguardLocked = locked; }

    public static boolean isKeyguardLocked() { return keyguardLocked; }

    public static boolean isReceiverRegistered() { return receiverRegistered; }

    public static void markReceiverRegistered() { receiverRegistered = true; }

    public static void setContext(Context ctx) {
        context = ctx;
        BouncerState.context = ctx;
    }

    /** The desktop keeps the cover only while active: redraw it when that no longer matches. */
    public static void onKeyguardLockChanged() {
        // For example, with the cover applied and the keyguard then unlocking, true differs from
        // false, so only the desktop renderer redraws.
        if (desktopCoverApplied != isCoverActive()) restartRenderer(desktopRenderer);
    }

    public static void recordEvent(String event) {
        DiagLog.log("WCV " + event);
    }

    /** Logs a wallpaper bitmap request when its outcome for that getter changes. */
    public static void logBitmapRequest(String method, boolean replaced) {
        Boolean previous;
        synchronized (lastBitmapRequest) {
            // put returns null the first time a getter is seen, so its first request is always
            // logged.
            previous = lastBitmapRequest.put(method, replaced);
        }
        // previous is unboxed here, so this compares values rather than Boolean identities.
        if (previous == null || previous != replaced) {
            Log.i("DalviLor", "WCV " + method + " -> " + (replaced ? "cover" : "original"));
            recordEvent(method + (replaced ? " cover" : " original"));
        }
    }

    /** Sets the cover (fitted to the source wallpaper) or clears it with null, then redraws. */
    public static void setCover(Bitmap source) {
        Bitmap old = coverBitmap;
        // fit always draws into a new bitmap, so the stored cover is never the caller's source.
        coverBitmap = source == null ? null : fit(source);
        if (coverBitmap == null) {
            BouncerState.coverBitmap = null;
            BouncerState.coverDrawable = null;
            restoreBouncer();
        } else {
            BouncerState.coverBitmap = coverBitmap;
            // Without a context the drawable is built with null resources.
            BouncerState.coverDrawable = new BitmapDrawable(context != null ? context.getResources() : null, coverBitmap);
            View container = BouncerState.containerRef != null ? BouncerState.containerRef.get() : null;
            if (container != null) {
                AfterDrawAction action = new AfterDrawAction(1);
                action.view = container;
                action.drawable = BouncerState.coverDrawable;
                // Posted, so the bouncer background is applied on the container's own thread after
                // the current work.
                container.post(action);
            }
        }
        Log.i("DalviLor", "WCV cover " + (coverBitmap == null ? "cleared" : "set " + coverBitmap.getWidth() + "x" + coverBitmap.getHeight()));
        recordEvent(coverBitmap == null ? "cover cleared" : "cover set");
        restart();
        // The previous fitted bitmap is recycled only after every reference has moved to the new
        // one and both renderers were asked to redraw.
        if (old != null && old != source) old.recycle();
    }

    /** Asks both renderers to draw again, so that the hooked getters are asked for their bitmaps. */
    public static void restart() {
        restartRenderer(keyguardRenderer);
        restartRenderer(desktopRenderer);
    }

    private static void restartRenderer(Object renderer) {
        if (renderer == null) return;
        try {
            XposedHelpers.callMethod(renderer, "drawFrame");
        } catch (Throwable t) {
            Log.w("DalviLor", "WCV restart " + renderer.getClass().getSimpleName() + " failed: " + t);
        }
    }

    private static void restoreBouncer() {
        View container = BouncerState.containerRef != null ? BouncerState.containerRef.get() : null;
        // The original background is put back only when a cover background was applied, otherwise
        // the view keeps its current one.
        if (container != null && BouncerState.appliedBackground != null) {
            container.setBackgroundDrawable(BouncerState.originalBackground);
        }
        BouncerState.appliedBackground = null;
        ImageView image = BouncerState.imageRef != null ? BouncerState.imageRef.get() : null;
        if (image != null && BouncerState.originalImage != null) image.setImageDrawable(BouncerState.originalImage);
        BouncerState.originalImage = null;
        BouncerState.imageReplaced = false;
    }

    /** Centre-crops the source to the wallpaper's size (the source's own size before one is known). */
    private static Bitmap fit(Bitmap source) {
        int w = sourceWidth > 0 ? sourceWidth : source.getWidth();
        int h = sourceHeight > 0 ? sourceHeight : source.getHeight();
        // The larger ratio fills both sides; for a 1080x2400 target and a 2000x2000 source, scale
        // is max(0.54, 1.2) = 1.2, giving 2400x2400.
        float scale = Math.max(w / (float) source.getWidth(), h / (float) source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the overflow: here x = (1080 - 2400) / 2 = -660 and y = 0, so 660 pixels are cut
        // from each side.
        matrix.postTranslate((w - source.getWidth() * scale) / 2f, (h - source.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
