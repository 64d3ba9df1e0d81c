/* Stand-in (UI toolkit): the empty-slot sentinel under another name. */
package unnamed;

public final class ComposerCompanion {
    public static final Object EMPTY = MarkerHolder.EMPTY;

    private ComposerCompanion() {
    }
}
