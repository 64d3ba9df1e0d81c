/*
 * Orders apps in two stages. Kind 0 ranks by selection only; kind 1 takes a kind 0 comparator as
 * source and breaks its ties by lower-cased label, then by package name.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Orders apps: selected first (kind 0, source = the selection state), then by label and package (kind 1, source = kind 0). */
public final class SelectionComparator implements java.util.Comparator {
    public final int kind;
    public Object source;

    public SelectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        AppInfo first = (AppInfo) a;
        AppInfo second = (AppInfo) b;
        if (kind == 0) {
            SelectedApps selected = (SelectedApps) ((MutableState) source).getValue();
            // Negating turns a selected app into false, and Boolean.compare puts false first. So a
            // selected app before an unselected one gives -1.
            return Boolean.compare(!selected.isSelected(first.packageName), !selected.isSelected(second.packageName));
        }
        int order = ((Comparator) source).compare(a, b);
        // Locale.ROOT lower-casing makes the order ignore case in the same way under every device
        // locale.
        if (order == 0) order = first.label.toLowerCase(Locale.ROOT).compareTo(second.label.toLowerCase(Locale.ROOT));
        return order != 0 ? order : first.packageName.compareTo(second.packageName);
    }
}
