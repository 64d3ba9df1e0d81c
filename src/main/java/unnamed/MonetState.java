package unnamed;

/** The theme's state: style, schemes, seed colour and dynamic-colour variant. */
public final class MonetState {
    public MutableState style;
    public MutableState dynamicScheme;
    public MutableState staticScheme;
    public MutableState seedColor;
    public MutableState specVersion;
    public MutableState variant;
    public MutableState overrideState;
}
