/*
 * Runnables posted to a view. Kind 1 puts the cover on the bouncer container: the background, and
 * the image of the first ImageView inside it, which then is the image that id 18 guards.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class AfterDrawAction implements Runnable {
    public final int kind;
    public View view;
    public BitmapDrawable drawable;

    public AfterDrawAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || drawable != BouncerState.coverDrawable) return;
        view.setBackgroundDrawable(drawable);
        BouncerState.appliedBackground = drawable;
        ImageView image = firstImage(view);
        if (image != null) {
            BouncerState.imageRef = new WeakReference<>(image);
            if (BouncerState.originalImage == null) BouncerState.originalImage = image.getDrawable();
            image.setImageDrawable(drawable);
            BouncerState.imageReplaced = true;
        }
        Log.i("DalviLor", "WCV bouncer cover applied");
    }

    private static ImageView firstImage(View view) {
        if (view instanceof ImageView image) return image;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = firstImage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
