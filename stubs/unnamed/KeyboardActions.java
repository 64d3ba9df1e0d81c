/* Stand-in (UI toolkit): keyboard actions: the done action. */
package unnamed;

public final class KeyboardActions {
    final Callback onDone;

    public KeyboardActions(Callback onDone, Object other, int defaults) {
        this.onDone = onDone;
    }
}
