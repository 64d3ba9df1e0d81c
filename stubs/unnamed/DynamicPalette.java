/* Stand-in (UI toolkit): the device's dynamic colour scheme (a fixed blue seed here). */
package unnamed;

public final class DynamicPalette {
    private DynamicPalette() {
    }

    public static ColorScheme scheme() {
        return ColorScheme.tonal(0xFF3F6FD8, false);
    }
}
