package unnamed;

/** A tab of the glowing tab row: its label. */
public final class TabEntry {
    public final String label;

    public TabEntry(String label) {
        this.label = label;
    }
}
