/* Stand-in (UI toolkit): an icon button: a clickable 40 dp box around its content. */
package unnamed;

public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Disposable onClick, Modifier modifier, boolean enabled, long color, float a, float b, float c, SlotLambda content,
            Composer2 composer, int changed, int defaults) {
        Ui.node(composer, new BoxPolicy(NodeUpdaters.center), new Mods().size(40f, 40f).clickable(onClick), () -> content.invoke(AnyScope.INSTANCE, composer, 0));
    }
}
