/* Stand-in (UI toolkit): the failure raised for a notification part the builder can't carry (actions, which the app never adds). */
package unnamed;

public final class wa {
    private wa() {
    }

    public static void e() {
        throw new UnsupportedOperationException("notification actions");
    }
}
