/* Stand-in (UI toolkit): offset modifier. */
package unnamed;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Mods offset(float x, float y, int defaults) {
        Mods m = new Mods();
        m.offsetX = x;
        m.offsetY = y;
        return m;
    }
}
