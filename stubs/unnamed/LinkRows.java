/* Stand-in (UI toolkit): a link row. */
package unnamed;

public final class LinkRows {
    private LinkRows() {
    }

    public static void linkRow(String title, Modifier modifier, String subtitle, SettingsIcon icon, float iconSize, Object trailing, boolean dense,
            Disposable onClick, Composer2 composer, int changed, int defaults) {
        ColorPicker.ItemRow(title, modifier, subtitle, icon, iconSize, trailing, true, onClick, composer, changed, defaults);
    }
}
