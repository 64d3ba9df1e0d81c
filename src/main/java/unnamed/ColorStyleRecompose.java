package unnamed;

/** The restart block of showColorStylePicker (its arguments). */
public final class ColorStyleRecompose {
    public final int kind;
    public String colorKey;
    public String pickKey;
    public Callback callback;
    public SuspendAction onPick;

    public ColorStyleRecompose(int kind) {
        this.kind = kind;
    }
}
