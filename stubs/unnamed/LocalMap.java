/* Stand-in (UI toolkit): the composition-local map handed to nodes (unused by the view mapping). */
package unnamed;

public final class LocalMap {
    static final LocalMap INSTANCE = new LocalMap();

    private LocalMap() {
    }
}
