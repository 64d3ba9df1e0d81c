package unnamed;

/** Opens the GitHub (kind 0) or blog (kind 1) link through the link handler. */
public final class LinkClickLambda implements Disposable {
    public final int kind;
    public Callback openLink;

    public LinkClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        openLink.apply(kind == 0 ? "https://github.com/kestrel42/Hyper-DalviLor" : "https://blog.kestrel.example");
        return Unit.INSTANCE;
    }
}
