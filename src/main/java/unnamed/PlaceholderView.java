/*
 * Abstract View subclass for ViewContract types that is built from a Context alone; DEFAULT_VALUE
 * is 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class PlaceholderView extends View implements ViewContract {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SwitchLambda(2);
    }

    public PlaceholderView(Context context) {
        super(context);
    }
}
