package unnamed;

import android.content.Context;

import java.util.Map;

/** A section's restore-defaults action: resets the keys of the group its id names. */
public final class CaptureLambda implements Disposable {
    private static final String[] GROUPS = {"entry", "sign", "backdrop", "cover", "global", "card", "debug", "clock", "date", "notify"};
    public final int id;
    public Map extras;
    public Context context;
    public MutableState first;
    public MutableState second;
    public MutableState third;
    public MutableState fourth;
    public MutableState fifth;

    public CaptureLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        SettingsComponents.resetCategory(extras, context, first, second, third, fourth, fifth, GROUPS[id]);
        return Unit.INSTANCE;
    }
}
