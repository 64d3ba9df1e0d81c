/* Stand-in (UI toolkit): layout coordinates. */
package unnamed;

public final class LayoutHandle {
    public boolean isAttached() {
        return false;
    }

    public void localToScreen(float[] matrix) {
    }
}
