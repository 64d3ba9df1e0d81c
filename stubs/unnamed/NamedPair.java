/* Stand-in (UI toolkit and Kotlin library, renamed): a name with its value. */
package unnamed;

public final class NamedPair {
    final String name;
    final Object value;

    public NamedPair(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
