/*
 * Static pass-through to View.getStateDescription; a null view throws NullPointerException.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateDescriptions {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
