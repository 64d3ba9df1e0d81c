/* Stand-in (UI toolkit): the action row (a tappable title and description). */
package unnamed;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static void actionRow(Object icon, String title, Object a, String description, Object b, Object c, Object d, Object e, Object f,
            Disposable onClick, Object g, boolean h, boolean i, Object j, Composer2 composer, int changed, int changed1, int defaults) {
        Ui.row(composer, Ui.rowPadding().clickable(onClick), () -> Ui.titles(composer, title, description));
    }
}
