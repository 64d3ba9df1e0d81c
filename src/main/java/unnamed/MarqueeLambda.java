package unnamed;

import android.content.Context;

/** On letting go of a marquee slider, saves its held value: kind 0 marquee_speed, kind 1 marquee_pause. */
public final class MarqueeLambda implements f40 {
    public final int kind;
    public tt0 state;
    public Context context;
    public MutableState settings;

    public MarqueeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = ((Number) state.getValue()).intValue();
        SettingsComponents.saveIntPref(context, settings, kind == 0 ? "marquee_speed" : "marquee_pause", value);
        return Unit.INSTANCE;
    }
}
