/* Stand-in (UI toolkit): an activity-result launcher: launching hands the input back as the result. */
package unnamed;

public final class Launcher {
    private final Callback onResult;

    Launcher(Callback onResult) {
        this.onResult = onResult;
    }

    public void launch(Object input) {
        onResult.apply(input);
    }
}
