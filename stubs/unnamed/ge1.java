/* Stand-in (UI toolkit): state factory under its obfuscated name. */
package unnamed;

public final class ge1 {
    private ge1() {
    }

    public static MutableState k(Object value) {
        return new MutableState(value);
    }
}
