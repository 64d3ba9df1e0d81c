package unnamed;

/** After each pass, brings the theme states in line with the stored theme settings. */
public final class ThemeStateSync implements SuspendFunction2 {
    public final int kind;
    public ThemeSettings settings;
    public MutableState modeState;
    public MutableState monetState;
    public MutableState seedState;

    public ThemeStateSync(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object continuation) {
        modeState.setValue(settings.getThemeMode());
        monetState.setValue(settings.getBoolean("pref_monet_color_enabled"));
        seedState.setValue(settings.getColorSeed());
        return Unit.INSTANCE;
    }
}
