/*
 * Adapts a stored click action, item list, modifier and content lambda into a two-argument
 * composable call. The fields are filled in after construction, and invoke forwards them with the
 * composer to DispatchHelpers.dispatch.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchFunction implements Function2 {
    /**
     * Chosen at construction. Every value, including values other than 0 and 1, takes the same
     * path through invoke.
     */
    public final int kind;
    /**
     * These fields must be set before invoke runs, because each branch reads them straight into
     * the dispatch call.
     */
    public ComposableFunction0 content;
    public ClickAction action;
    public ArrayList items;
    public ModifierChain modifier;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ComposableFunction0 content = this.content;
                ClickAction action = this.action;
                ArrayList items = this.items;
                ModifierChain modifier = this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value must be an Integer, but it does not reach dispatch;
                // the flag passed on is always FlagUtils.flag(1).
                int flag = FlagUtils.flag(1);
                DispatchHelpers.dispatch(content, action, items, modifier, composer, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableFunction0 content = this.content;
                ClickAction action = this.action;
                ArrayList items = this.items;
                ModifierChain modifier = this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flag = FlagUtils.flag(1);
                DispatchHelpers.dispatch(content, action, items, modifier, composer, flag);
                return Unit.INSTANCE;
            }
            default: {
                ComposableFunction0 content = this.content;
                ClickAction action = this.action;
                ArrayList items = this.items;
                ModifierChain modifier = this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flag = FlagUtils.flag(1);
                DispatchHelpers.dispatch(content, action, items, modifier, composer, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
