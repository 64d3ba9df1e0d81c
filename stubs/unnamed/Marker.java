/* Stand-in (UI toolkit): the type of the empty-slot sentinel. */
package unnamed;

public interface Marker {
}
