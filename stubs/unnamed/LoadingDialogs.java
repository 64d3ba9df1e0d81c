/* Stand-in (UI toolkit): a loading dialog, shown inline. */
package unnamed;

public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    public static void LoadingDialog(boolean show, Disposable onDismiss, Object text, Composer2 composer, int changed) {
        if (show) composer.emit(Ui.text(composer, "加载中…", 0L, 15f, false), Ui.rowPadding());
    }
}
