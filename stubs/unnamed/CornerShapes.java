/* Stand-in (UI toolkit): clip shapes. */
package unnamed;

public final class CornerShapes {
    public static final Shapes circle = Shapes.CIRCLE;

    private CornerShapes() {
    }
}
