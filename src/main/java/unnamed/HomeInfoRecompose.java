package unnamed;

/** The restart block of showHomeInfo (its arguments). */
public final class HomeInfoRecompose {
    public final int kind;
    public boolean enabled;
    public Disposable primaryAction;
    public Disposable secondaryAction;

    public HomeInfoRecompose(int kind) {
        this.kind = kind;
    }
}
