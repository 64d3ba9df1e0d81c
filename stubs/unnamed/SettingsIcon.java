/* Stand-in (UI toolkit): the type of a section icon. */
package unnamed;

public interface SettingsIcon {
}
