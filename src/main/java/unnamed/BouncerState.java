/* What the wallpaper cover keeps of the bouncer: its container and image, their originals and the cover. */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class BouncerState {
    public static volatile Context context;
    /**
     * This holds NO_ID until the container has been found.
     */
    public static volatile int bouncerContainerId = View.NO_ID;
    public static volatile WeakReference<View> containerRef;
    public static volatile WeakReference<ImageView> imageRef;
    public static volatile Bitmap coverBitmap;
    public static volatile BitmapDrawable coverDrawable;
    /**
     * AfterDrawAction sets this only while it is null, so applying the cover again keeps the first
     * original image.
     */
    public static volatile Drawable originalImage;
    public static volatile Drawable originalBackground;
    public static volatile Drawable appliedBackground;
    /**
     * This is set true once AfterDrawAction has swapped the image. Each field is volatile by
     * itself, so a reader on another thread may see them change one at a time.
     */
    public static volatile boolean imageReplaced;

    private BouncerState() {
    }
}
