/*
 * The fields are set after construction. invoke only launches work on scope and returns at once.
 * The clipboard step is posted to the main looper only after the reload finishes, and the report
 * state is shared with any other reader of that MutableState.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Map;

/**
 * Copies the diagnostics report to the clipboard, as DiagnosticCopyCoroutine.kt's copyDiagnosticReport
 * does: reload on the scope, keep the previous report when nothing loads, then on the main thread
 * copy the report text with a toast, or show the no-report toast and leave the clipboard alone.
 */
public final class CopyReportLambda implements Disposable {
    public final int kind;
    public LifecycleScope scope;
    public Context context;
    /**
     * Typed as Object but cast to MutableState in invoke, so it must be a MutableState holding a
     * DiagReport or null.
     */
    public Object reportState;

    public CopyReportLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast happens once, before launch, so the background lambda captures the typed state.
        MutableState report = (MutableState) reportState;
        scope.launch(() -> {
            DiagReport loaded = SettingsComponents.loadDiagnostics(context);
            if (loaded != null) {
                report.setValue(loaded);
            }
            // The value is read only after the reload, so the copy sees the newest report. The
            // Toast and ClipboardManager calls run on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> copy(context, (DiagReport) report.getValue()));
        });
        return Unit.INSTANCE;
    }

    /**
     * Builds a fixed header line and a blank line, then one "key = value" line per snapshot entry,
     * a heading line, and then one line per event. For example, a snapshot {a=1} with one event e
     * gives the header, a blank line, "a = 1", a blank line, the heading, and "e".
     */
    private static void copy(Context context, DiagReport value) {
        String report = null;
        if (value != null) {
            StringBuilder builder = new StringBuilder("DalviLor \u8bca\u65ad\u62a5\u544a \u00b7 app 0.3.5 (15)\n\n");
            for (Object item : value.snapshot.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                builder.append(entry.getKey() + " = " + entry.getValue());
                builder.append('\n');
            }
            builder.append("\n\u4e8b\u4ef6\uff08\u65e7 \u2192 \u65b0\uff09\n");
            for (Object event : value.events) {
                builder.append(event);
                builder.append('\n');
            }
            report = builder.toString();
        }
        // A non-null value always yields non-empty text because the header is never empty, so the
        // else branch runs only when the report is null.
        if (report != null && !report.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("DalviLor \u8bca\u65ad\u62a5\u544a", report));
            Toast.makeText(context, "\u5df2\u590d\u5236\u8bca\u65ad\u62a5\u544a", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "\u6682\u65e0\u62a5\u544a\u53ef\u590d\u5236", Toast.LENGTH_SHORT).show();
        }
    }
}
