/*
 * Binds a flag, a lambda and a second value into a two-argument composable call. The kind decides
 * how second is cast and which helper receives the call.
 */
package unnamed;

import java.util.Set;

public final class SetCheckFunction implements Function2 {
    public final int kind;
    public ComposableFunction0 first;
    public Object second;
    public boolean flag;

    public SetCheckFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                boolean flag = this.flag;
                ComposableFunction0 first = this.first;
                // Kind 0 expects second to be a ComposableFunction0 and calls
                // SettingsWidgets.apply with FlagUtils.flag(1). A value of another type throws
                // ClassCastException.
                ComposableFunction0 second = (ComposableFunction0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = FlagUtils.flag(1);
                SettingsWidgets.apply(flag, first, second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                boolean flag = this.flag;
                ComposableFunction0 first = this.first;
                // Any other kind expects a Set and calls SetHelper.apply with FlagUtils.flag(49).
                // In both branches the incoming changed Integer is read but not passed on.
                Set set = (Set) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = FlagUtils.flag(49);
                SetHelper.apply(flag, first, set, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
