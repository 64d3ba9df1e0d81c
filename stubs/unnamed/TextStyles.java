/* Stand-in (UI toolkit): the text styles of the typography. */
package unnamed;

public final class TextStyles {
    public static final TextSpec body = new TextSpec(15);

    TextStyles() {
    }
}
