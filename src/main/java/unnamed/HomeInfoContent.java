package unnamed;

/** The home info card's rows (the home issue). */
public final class HomeInfoContent implements Callback {
    public final int kind;
    public android.content.Context context;
    public Disposable primaryAction;
    public MutableState enabledState;
    public MutableState dialogState;
    public MutableState appCount;
    public MutableState testDeviceState;
    public String systemVersion;
    public String frameworkLabel;
    public String deviceModel;

    public HomeInfoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return Unit.INSTANCE;
    }
}
