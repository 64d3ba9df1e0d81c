package unnamed;

/** A page of the main pager as its navigation bar shows it: icon and label string id. */
public final class TabItem {
    public final VectorIcon icon;
    public final int labelRes;

    public TabItem(VectorIcon icon, int labelRes) {
        this.icon = icon;
        this.labelRes = labelRes;
    }
}
