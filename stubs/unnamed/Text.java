/* Stand-in (UI toolkit): text in a colour and size; a clipped text keeps one line. */
package unnamed;

public final class Text {
    private Text() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, TextOverflow overflow, Object a, long b, Object c, long d, int e,
            boolean f, int g, int h, Object style, Composer composer, int changed, int changed1, int defaults) {
        android.widget.TextView view = Ui.text((Composer2) composer, text, color, TextUnits.toSp(fontSize), false);
        if (overflow == TextOverflow.Clip) view.setMaxLines(1);
        ((Composer2) composer).emit(view, modifier);
    }
}
