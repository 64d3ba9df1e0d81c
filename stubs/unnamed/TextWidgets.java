/* Stand-in (UI toolkit): text. */
package unnamed;

public final class TextWidgets {
    private TextWidgets() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight weight, FontFamily family, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer2 composer,
            int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, weight, family, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
