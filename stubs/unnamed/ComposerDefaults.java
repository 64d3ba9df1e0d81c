/* Stand-in (UI toolkit): the empty-slot sentinel under another name. */
package unnamed;

public final class ComposerDefaults {
    public static final SwitchLambda EMPTY = MarkerHolder.EMPTY;

    private ComposerDefaults() {
    }
}
