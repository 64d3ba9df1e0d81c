/* Stand-in (UI toolkit): state factory. */
package unnamed;

public final class States {
    private States() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
