/* Stand-in (UI toolkit): icons: an ImageView drawing the vector icon in the tint (24 dp unless sized). */
package unnamed;

import android.widget.ImageView;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(VectorIcon icon, String description, Modifier modifier, long tint, Composer2 composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.context);
        view.setImageDrawable(icon.drawable(Colors.argb(tint != 0 ? tint : Ui.colors(composer).primaryText())));
        view.setContentDescription(description);
        Mods mods = Mods.with(modifier);
        if (Float.isNaN(mods.width)) mods = mods.size(24f, 24f);
        composer.emit(view, mods);
    }
}
