/* Stand-in (UI toolkit): a glowing tab indicator: a clickable box around the tab's content, tinted when selected. */
package unnamed;

public final class ShaderGlowKt {
    private ShaderGlowKt() {
    }

    public static void Indicator(RowLayoutScope scope, boolean selected, Disposable onClick, Modifier modifier, SlotLambda content, Composer2 composer, int changed) {
        Mods mods = Mods.with(modifier).then(new WeightModifier(1f, true)).clickable(onClick);
        if (selected) mods.background = Ui.colors(composer).slot(2);
        Ui.node(composer, new BoxPolicy(NodeUpdaters.center), mods, () -> content.invoke(AnyScope.INSTANCE, composer, 0));
    }
}
