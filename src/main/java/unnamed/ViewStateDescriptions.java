package unnamed;

import android.view.View;

public abstract class ViewStateDescriptions {
    /**
     * View.getStateDescription exists only from API level 30.
     */
    public static CharSequence getStateDescription(View view) {
        CharSequence stateDescription;
        stateDescription = view.getStateDescription();
        return stateDescription;
    }
}
