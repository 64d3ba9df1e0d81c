/*
 * Context menu entry carrying a label, an icon id and a click callback.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuItemBase {
    public String label;
    public int leadingIcon;
    public Callback onClick;

    /**
     * Prints key, the quoted label and leadingIcon; onClick is left out.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TextContextMenuItem(key=");
        sb.append(key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(')');
        return sb.toString();
    }

    public TextContextMenuItem(Object key) {
        super(key);
    }
}
