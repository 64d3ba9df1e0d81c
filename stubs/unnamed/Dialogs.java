/* Stand-in (UI toolkit): a request dialog, shown inline: its text with cancel and confirm. */
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void RequestDialog(Object request, Disposable onDismiss, SuspendAction onConfirm, Composer2 composer, int changed) {
        if (request == null) return;
        Ui.column(composer, Ui.rowPadding(), () -> {
            composer.emit(Ui.text(composer, String.valueOf(request), 0L, 15f, false), null);
            Ui.row(composer, null, () -> {
                composer.emit(Ui.text(composer, "取消", 0L, 15f, true), new Mods().padding(0f, 8f, 24f, 8f).clickable(onDismiss));
                composer.emit(Ui.text(composer, "确定", 0L, 15f, true), new Mods().padding(0f, 8f, 0f, 8f).clickable((Disposable) () -> onConfirm.invoke(request, null)));
            });
        });
    }
}
