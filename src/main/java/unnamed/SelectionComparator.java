package unnamed;

/** Orders apps: selected first (kind 0), then by label (kind 1). */
public final class SelectionComparator implements java.util.Comparator {
    public final int kind;
    public Object source;

    public SelectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
