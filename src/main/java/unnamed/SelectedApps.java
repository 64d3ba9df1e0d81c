/*
 * Holds the chosen package set; isSelected tests membership in it.
 */
package unnamed;

/** The selected music apps. */
public final class SelectedApps {
    public java.util.Set packages;


    public boolean isSelected(String packageName) {
        return packages.contains(packageName);
    }
}
