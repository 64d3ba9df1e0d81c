/* Stand-in (UI toolkit): content padding (dp). */
package unnamed;

public final class PaddingSpec {
    final float left, top, right, bottom;

    public PaddingSpec(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
