/* Stand-in (UI toolkit): scroll state. */
package unnamed;

public final class ScrollStates {
    private ScrollStates() {
    }

    public static ScrollState rememberScrollState(Composer2 composer) {
        return ScrollState.remember(composer);
    }
}
