package unnamed;

/** A text row's click: opens the value through the link handler while the row is enabled. */
public final class ToggleCallback implements Disposable {
    public final int kind;
    public boolean enabled;
    public Callback callback;
    public String text;

    public ToggleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) callback.apply(text);
        return Unit.INSTANCE;
    }
}
