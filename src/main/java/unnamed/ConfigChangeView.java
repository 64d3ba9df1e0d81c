/*
 * A View whose only behaviour is to run onChange on every onConfigurationChanged call. A null
 * configuration throws NullPointerException from getClass() before onChange runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {

    public final fy onChange;

    public ConfigChangeView(fy onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        this.onChange.run();
    }
}
