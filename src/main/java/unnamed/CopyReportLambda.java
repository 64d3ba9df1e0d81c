package unnamed;

/** Copies the diagnostics report to the clipboard (the diagnostics issue fills in the text; the events and values for now). */
public final class CopyReportLambda implements Disposable {
    public final int kind;
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    public CopyReportLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.content.Context context = (android.content.Context) capturedSecond;
        Object report = ((ReadableState) capturedThird).getValue();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("report", String.valueOf(report)));
        return Unit.INSTANCE;
    }
}
