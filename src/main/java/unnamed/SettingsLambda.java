/*
 * Draws the update counter's count followed by a percent sign, at 14 sp in the theme's heading
 * colour, clipped if it overflows. A count of 42 shows "42%".
 */
package unnamed;

/** Kind 16: the update button's progress while the download runs (the counter's percent). */
public final class SettingsLambda implements ContentFunction {
    public final int kind;
    public CounterState counterState;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        long size = FloatMath.toSp(14);
        Text.render(counterState.count() + "%", null, ((ColorPalette) ((Composer2) composer).consume(ThemeLocals.colors)).getHeadingColor(), size, TextOverflow.Clip,
                null, 0L, null, 0L, 0, false, 0, 0, null, (Composer2) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
