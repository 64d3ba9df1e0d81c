/* Stand-in (UI toolkit): a scroll position that survives the screen's re-runs. */
package unnamed;

public final class ScrollState {
    int y;

    static ScrollState remember(Composer2 composer) {
        Object value = composer.rememberedValue();
        if (value == MarkerHolder.EMPTY) {
            value = new ScrollState();
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }

    public int getValue() {
        return y;
    }
}
