/* Stand-in (UI toolkit): a page (title over a scroll list) and a tappable item row. */
package unnamed;

import android.widget.TextView;

/**
 * Screen ignores its modifier and actions. ItemRow ignores its modifier, trailing content and
 * enabled flag, so a row given enabled false still takes clicks.
 */
public final class ColorPicker {
    private ColorPicker() {
    }

    /** A title (with icon and a tappable subtitle when given) over a scroll list of content's items. */
    public static void Screen(String title, Modifier modifier, SettingsIcon icon, String subtitle, Disposable onSubtitleClick, Object actions,
            float top, float horizontal, float spacing, Callback content, Composer2 composer, int changed, int defaults) {
        LazyItems items = new LazyItems();
        content.apply(items);
        Ui.column(composer, new Mods().fill(true, true), () -> {
            Ui.row(composer, new Mods().fill(true, false).padding(20f, 16f, 20f, 8f), () -> {
                if (icon instanceof VectorIcon) IconViews.icon((VectorIcon) icon, null, new Mods().size(32f, 32f).padding(0f, 0f, 8f, 0f), 0L, composer, 0, 0);
                Ui.column(composer, new WeightModifier(1f, true), () -> {
                    composer.emit(Ui.text(composer, title, 0L, 26f, true), null);
                    if (subtitle != null) {
                        TextView sub = Ui.text(composer, subtitle, Ui.colors(composer).secondaryText(), 13f, false);
                        composer.emit(sub, onSubtitleClick == null ? null : new Mods().clickable(onSubtitleClick));
                    }
                });
            });
            Ui.scrollList(composer, new WeightModifier(1f, true).fill(true, false).padding(horizontal, top, horizontal, 0f), ScrollState.remember(composer), spacing,
                    () -> items.compose(composer));
        });
    }

    public static void ItemRow(String title, Modifier modifier, String value, SettingsIcon icon, float iconSize, Object trailing, boolean enabled,
            Disposable onClick, Composer2 composer, int changed, int defaults) {
        Ui.row(composer, Ui.rowPadding().clickable(onClick), () -> {
            if (icon instanceof VectorIcon) IconViews.icon((VectorIcon) icon, null, new Mods().size(iconSize, iconSize).padding(0f, 0f, 12f, 0f), 0L, composer, 0, 0);
            Ui.titles(composer, title, value);
        });
    }
}
