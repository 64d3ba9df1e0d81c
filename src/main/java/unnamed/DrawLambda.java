/*
 * Callback that treats its first argument as the composer, sets bit 1 in the stored flags and
 * forwards everything to DrawCall.draw; the second argument is ignored.
 */
package unnamed;

public final class DrawLambda implements ColorChangeAction {
    public DrawTarget layout;
    public String label;
    public ModifierChain modifier;
    public long seed;
    public int flags;
    public int index;
    @Override public final Object invoke(Object first, Object second) {
        ComposerRef composer = (ComposerRef) first;
        DrawCall.draw(layout, label, modifier, seed, composer,
                FlagUtils.updateFlags(flags | 1), index);
        return UnitValue.INSTANCE;
    }
}
