/* Stand-in (UI toolkit): an alert dialog, shown inline: title, text, list items, a dismiss button and an optional confirm button. */
package unnamed;

/**
 * No dialog window exists, so a back press or a tap outside calls neither action; only the two
 * text buttons do.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alert(String title, String text, ComposableFunction4 items, int count, String dismissText, Disposable onDismiss,
            String confirmText, Disposable onConfirm, Composer2 composer) {
        Mods card = Ui.rowPadding();
        card.background = Ui.colors(composer).slot(17);
        card.corner = 16f;
        Ui.column(composer, card, () -> {
            composer.emit(Ui.text(composer, title, 0L, 18f, true), null);
            composer.emit(Ui.text(composer, text, 0L, 15f, false), new Mods().padding(0f, 8f, 0f, 8f));
            for (int i = 0; i < count; i++) items.invoke(LazyItemScope.INSTANCE, i, composer, 0);
            Ui.row(composer, null, () -> {
                composer.emit(Ui.text(composer, dismissText, 0L, 15f, true), new Mods().padding(0f, 8f, 24f, 8f).clickable(onDismiss));
                if (onConfirm != null) composer.emit(Ui.text(composer, confirmText, 0L, 15f, true), new Mods().padding(0f, 8f, 0f, 8f).clickable(onConfirm));
            });
        });
    }
}
