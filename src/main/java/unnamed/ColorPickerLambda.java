package unnamed;

import android.content.Context;

/** Saves the colour-style pick of a section: 0 date, 1 sign, 2 clock, 3 card, 4 entry, 5 notify. */
public final class ColorPickerLambda implements u40, PickCallback {
    private static final String[] PICK_KEYS = {"date_pick", "sign_pick", "clock_pick", "card_bg_pick", "entry_bg_pick", "notify_card_bg_pick"};
    private final Context context;
    private final MutableState settings;
    private final int kind;

    public ColorPickerLambda(Context context, MutableState settings, int kind) {
        this.context = context;
        this.settings = settings;
        this.kind = kind;
    }

    /** key is the pick key the picker shows; index the chosen style. */
    @Override
    public Object invoke(Object key, Object index) {
        SettingsComponents.saveIntPref(context, settings, PICK_KEYS[kind], (Integer) index);
        return Unit.INSTANCE;
    }
}
