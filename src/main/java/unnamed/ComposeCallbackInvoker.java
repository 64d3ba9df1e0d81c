/*
 * Replays a stored ItemComposables.item call with the captured arguments each time the composer
 * invokes it. obj2 must be a non-null Integer, which getClass checks, but its value is not used.
 */
package unnamed;

public final class ComposeCallbackInvoker implements ColorChangeAction {
    public ValueProvider provider;
    public ValueAction state;
    public ItemContent modifier;
    public int flags;
    public ModifierChain ownerSpec;
    public ItemStyle owner;
    public int extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of extra before passing it through FlagUtils.updateChangedFlags; for
        // example, extra 4 becomes 5.
        int changed = this.extra | 1;
        ItemComposables.item(provider, state, modifier, flags, ownerSpec, owner, composer, FlagUtils.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
