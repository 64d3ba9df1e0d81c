/* Stand-in (UI toolkit): a clip shape: a corner radius in dp, or a circle. */
package unnamed;

public final class Shapes {
    public static final Shapes CIRCLE = new Shapes(1000f);
    final float radius;

    private Shapes(float radius) {
        this.radius = radius;
    }

    public static Shapes rounded(float radius) {
        return new Shapes(radius);
    }

    static Mods clip(Modifier modifier, Shapes shape) {
        Mods m = Mods.with(modifier);
        m.corner = shape.radius;
        return m;
    }
}
