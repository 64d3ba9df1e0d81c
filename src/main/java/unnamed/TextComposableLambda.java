/*
 * Composable callback that keeps text, styling, click handlers and slot content in fields and,
 * when invoked, forwards them with the composer to Components.textView, returning Unit.
 */
package unnamed;

public final class TextComposableLambda implements TwoArgFunction {
    public String text;
    public float lineHeight;
    public long color;
    public TextAppearance textStyle;
    public long background;
    public Disposable onClick;
    public Disposable onLongClick;
    public float alpha;
    public Modifier modifier;
    public Disposable content;
    public long tint;
    public TwoArgFunction overlay;
    public int changed;
    public int changedDefaults;

    public TextComposableLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value has its lowest bit forced on before updateChangedFlags;
        // changedDefaults goes through the same conversion unmodified.
        Components.textView(
                text,
                lineHeight,
                color,
                textStyle,
                background,
                onClick,
                onLongClick,
                alpha,
                modifier,
                content,
                tint,
                overlay,
                (Composer2) composer,
                Helpers.updateChangedFlags(changed | 1),
                Helpers.updateChangedFlags(changedDefaults)
        );
        return UnitValue.INSTANCE;
    }
}
