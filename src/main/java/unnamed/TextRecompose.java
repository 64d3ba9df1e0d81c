package unnamed;

/** The restart block of showTextSetting (its arguments). */
public final class TextRecompose {
    public final int kind;
    public String title;
    public String displayValue;
    public String value;

    public TextRecompose(int kind) {
        this.kind = kind;
    }
}
