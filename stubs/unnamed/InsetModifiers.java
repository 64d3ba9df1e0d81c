/* Stand-in (UI toolkit): window-inset padding (none under the stand-in). */
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Mods systemBarsPadding(Modifier modifier) {
        return Mods.with(modifier);
    }
}
