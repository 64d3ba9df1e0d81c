/* Stand-in (UI toolkit): the empty modifier under another name. */
package unnamed;

public final class ModifierCompanion extends Mods {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
