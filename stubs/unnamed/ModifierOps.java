/* Stand-in (UI toolkit): clip and layer modifiers. */
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static Mods clip(Modifier modifier, Shapes shape) {
        return Shapes.clip(modifier, shape);
    }

    public static Mods withLayer(Modifier modifier, SuspendProducer block) {
        return DrawModifiers.graphicsLayer(modifier, block);
    }
}
