/* Stand-in (UI toolkit): a loading dialog, shown inline, with a close row that calls onDismiss. */
package unnamed;

public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    public static void LoadingDialog(boolean show, Disposable onDismiss, Object text, Composer2 composer, int changed) {
        if (!show) return;
        composer.emit(Ui.text(composer, "加载中…", 0L, 15f, false), Ui.rowPadding());
        composer.emit(Ui.text(composer, "关闭", 0L, 15f, false), Ui.rowPadding().clickable(onDismiss));
    }
}
