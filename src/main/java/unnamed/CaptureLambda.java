/*
 * Each public field must be set before invoke runs, because nothing here checks for null. invoke
 * passes those states to SettingsComponents.resetCategory together with the group name that id
 * selects.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/** A section's restore-defaults action: resets the keys of the group its id names. */
public final class CaptureLambda implements Disposable {
    /**
     * id indexes this array, so it must be 0 to 9. For example, id 3 resets the "cover" group, and
     * any other id throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] GROUPS = {"entry", "sign", "backdrop", "cover", "global", "card", "debug", "clock", "date", "notify"};
    public final int id;
    public Map extras;
    public Context context;
    public MutableState intValues;
    public MutableState coverSize;
    public MutableState overlayStyle;
    public MutableState overlayColor;
    public MutableState overlayAlpha;

    public CaptureLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        SettingsComponents.resetCategory(extras, context, intValues, coverSize, overlayStyle, overlayColor, overlayAlpha, GROUPS[id]);
        return Unit.INSTANCE;
    }
}
