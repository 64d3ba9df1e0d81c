/* Stand-in (UI toolkit): the empty-slot sentinel under its obfuscated name. */
package unnamed;

public final class zl {
    public static final SwitchLambda a = MarkerHolder.EMPTY;

    private zl() {
    }
}
