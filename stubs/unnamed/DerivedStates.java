/* Stand-in (UI toolkit): derived state: a state whose value is computed from others on every read. */
package unnamed;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static State derivedStateOf(Disposable compute) {
        return compute::invoke;
    }
}
