/*
 * Abstract insets holder that passes its host and platform WindowInsets straight up.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImpl extends InsetsHolder {
    public InsetsImpl(InsetsHost host, WindowInsets source) {
        super(host, source);
    }
}
