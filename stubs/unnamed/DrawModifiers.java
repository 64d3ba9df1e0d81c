/* Stand-in (UI toolkit): clip and layer modifiers. */
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Mods clip(Modifier modifier, Shapes shape) {
        return Shapes.clip(modifier, shape);
    }

    /** The layer block is called with the view, whose rotation, scale and alpha it may set. */
    public static Mods graphicsLayer(Modifier modifier, Object block) {
        Mods m = Mods.with(modifier);
        m.layer = block;
        return m;
    }
}
