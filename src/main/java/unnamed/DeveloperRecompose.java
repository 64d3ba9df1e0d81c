package unnamed;

/** The restart block of showDeveloperEntry (kind 17); kind 28 is a delimiter matcher of no use here. */
public final class DeveloperRecompose {
    public final int kind;
    public Object callback;

    public DeveloperRecompose(int kind) {
        this.kind = kind;
    }
}
