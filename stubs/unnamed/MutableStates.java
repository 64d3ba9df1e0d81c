/* Stand-in (UI toolkit): state and text-unit factories. */
package unnamed;

public final class MutableStates {
    private MutableStates() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
