/* Stand-in (UI toolkit): a small section title, and an action button (icon, label and an optional trailing slot; dimmed while disabled). */
package unnamed;

public final class Titles {
    private Titles() {
    }

    public static void title(String text, Modifier modifier, Composer2 composer, int changed) {
        composer.emit(Ui.text(composer, text, Ui.colors(composer).secondaryText(), 13f, true), Mods.with(modifier).padding(18f, 12f, 18f, 4f));
    }

    public static void actionButton(String label, ImageVector icon, Modifier modifier, Object a, float b, ComposableSlot slot, boolean enabled, Disposable onClick,
            Composer2 composer, int changed, int defaults) {
        Mods row = Mods.with(modifier).padding(18f, 10f, 18f, 12f).clickable(enabled ? onClick : null);
        row.alpha = enabled ? 1f : 0.5f;
        Ui.row(composer, row, () -> {
            IconViews.icon(icon.icon, label, null, 0L, composer, 0, 0);
            composer.emit(Ui.text(composer, label, 0L, 15f, false), new Mods().padding(12f, 0f, 12f, 0f));
            if (slot != null) Fns.call3(slot, AnyScope.INSTANCE, composer, 0);
        });
    }
}
