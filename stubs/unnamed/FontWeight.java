/* Stand-in (UI toolkit): font weights. */
package unnamed;

public final class FontWeight {
    public static final FontWeight BOLD = new FontWeight();
    public static final FontWeight bold = BOLD;

    private FontWeight() {
    }
}
