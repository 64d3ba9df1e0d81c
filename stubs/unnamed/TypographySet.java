/* Stand-in (UI toolkit): the typography. */
package unnamed;

public final class TypographySet {
    private static final TextSpec small = new TextSpec(12);

    public TextSpec bodySmall() {
        return small;
    }
}
