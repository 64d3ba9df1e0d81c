/* Stand-in (UI toolkit): window insets (dp). */
package unnamed;

public final class PaddingInsets {
    public final float bottom;

    PaddingInsets(float bottom) {
        this.bottom = bottom;
    }
}
