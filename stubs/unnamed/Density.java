/* Stand-in (UI toolkit): screen density. */
package unnamed;

public final class Density {
    private final float density;

    Density(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
