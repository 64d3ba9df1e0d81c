package unnamed;

/** The restart block of a page function without arguments. */
public final class RecomposeBlock {
    public final int kind;

    public RecomposeBlock(int kind) {
        this.kind = kind;
    }
}
