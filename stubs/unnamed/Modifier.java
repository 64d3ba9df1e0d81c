/* Stand-in (UI toolkit): the modifier chain type (see Mods). */
package unnamed;

public interface Modifier {
    Modifier then(Modifier other);
}
