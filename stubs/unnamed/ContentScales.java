/* Stand-in (UI toolkit): image scales. */
package unnamed;

import android.widget.ImageView;

public final class ContentScales {
    public static final ImageView.ScaleType CROP = ImageView.ScaleType.CENTER_CROP;

    private ContentScales() {
    }
}
