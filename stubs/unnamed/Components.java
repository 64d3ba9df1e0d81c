/* Stand-in (UI toolkit): a card around its content (the toolkit's name is misleading). */
package unnamed;

public final class Components {
    private Components() {
    }

    public static void launchedEffect(Modifier modifier, SlotLambda content, Composer2 composer, int changed, int defaults) {
        Compose.Box(modifier, content, composer, changed, defaults);
    }
}
