/* Stand-in (UI toolkit): the Android locals. */
package unnamed;

import android.content.Context;

public final class CompositionLocals {
    /**
     * When nothing is provided this gives the composer's context, while Compose's LocalContext
     * throws.
     */
    public static final ProvidableLocal LocalContext = new ProvidableLocal((Composer2 composer) -> composer.context);
    public static final ProvidableLocal LocalConfiguration = new ProvidableLocal((Composer2 composer) -> composer.context.getResources().getConfiguration());

    private CompositionLocals() {
    }
}
