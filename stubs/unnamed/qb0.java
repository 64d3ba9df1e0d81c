/* Stand-in (UI toolkit and Kotlin library, renamed): an int range under its obfuscated name. */
package unnamed;

public final class qb0 extends IntRange {
    public qb0(int first, int last, int step) {
        super(first, last, step);
    }
}
