/* Stand-in (UI toolkit): text. */
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight weight, FontFamily family, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer2 composer,
            int changed, int changed1, int defaults) {
        // Any weight gives bold, and the spacing, line-height, overflow and line-count arguments
        // are ignored.
        android.widget.TextView view = Ui.text(composer, text, color, TextUnits.toSp(fontSize), weight != null);
        if (family != null) view.setTypeface(family.typeface);
        composer.emit(view, modifier);
    }
}
