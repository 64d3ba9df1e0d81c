/*
 * Keeps the arguments of a showSection call so a restart can call it again with the same title,
 * key, icon, set and callbacks.
 */
package unnamed;

/** The restart block of showSection (its arguments). */
public final class SectionRecompose {
    public final int kind;
    public String title;
    public String key;
    public SettingsIcon icon;
    public java.util.Set expandedKeys;
    public Callback onToggle;
    public Disposable disposable;
    public SectionContent content;

    public SectionRecompose(int kind) {
        this.kind = kind;
    }
}
