/* Stand-in (UI toolkit): the theme styles. */
package unnamed;

public enum Style {
    Light, Dark, System, MonetLight, MonetDark, MonetSystem
}
