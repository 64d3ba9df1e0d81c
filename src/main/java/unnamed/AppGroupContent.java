package unnamed;

/** An app row (the apps issue). */
public final class AppGroupContent implements ContentFunction {
    public final int kind;
    public Callback onClick;
    public boolean checked;
    public MutableState groupState;
    public String title;
    public String packageName;

    public AppGroupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
