/*
 * Handles the update dialog's confirm, which gets a download URL and a fallback URL. It reads the
 * release version from the dialog's pending request and clears that request. It then either shows
 * a short toast when the URL is blank, or starts UpdateDownloadService in the foreground with the
 * URL, the fallback and an APK file name. context and requestState must be set before invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import io.github.hyperisland.compose.service.UpdateDownloadService;

import java.util.Locale;

/** Kind 18: the update dialog's confirm (url, fallback url): closes the dialog and starts the download service. */
public final class ConfirmLambda implements SuspendAction {
    public final int kind;
    public Context context;
    public MutableState requestState;

    public ConfirmLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object urlArg, Object fallbackArg) {
        final String url = (String) urlArg;
        final String fallbackUrl = (String) fallbackArg;
        DialogRequest value = (DialogRequest) requestState.getValue();
        VersionedPayload available;
        // The version is taken only from a VersionedPayload that carries a release; a LoadFailure
        // or a missing release leaves it null.
        if (value instanceof VersionedPayload) {
            available = (VersionedPayload) value;
        } else {
            available = null;
        }
        ReleaseInfo release;
        String version;
        if (available != null && (release = available.release) != null) {
            version = release.version;
        } else {
            version = null;
        }
        // The request is cleared before the URL check, so the dialog closes even when no download
        // starts.
        requestState.setValue(null);
        // With version "1.2" the name is "Hyper-DalviLor-v1.2.apk"; with no version it is
        // "Hyper-DalviLor-vupdate.apk".
        String fileName = "Hyper-DalviLor-v" + (version == null ? "update" : version) + ".apk";
        if (url == null || url.isBlank()) {
            Toast.makeText(context, "\u6ca1\u6709\u53ef\u7528\u7684\u4e0b\u8f7d\u94fe\u63a5", Toast.LENGTH_SHORT).show();
        } else {
            String apkName = !fileName.toLowerCase(Locale.ROOT).endsWith(".apk") ? fileName.concat(".apk") : fileName;
            Intent intent = new Intent(context, UpdateDownloadService.class);
            intent.putExtra("extra_apk_url", url);
            // A null fallback is sent as "", the same value ReleaseInfo uses for no fallback.
            intent.putExtra("extra_apk_fallback_url", fallbackUrl == null ? "" : fallbackUrl);
            intent.putExtra("extra_apk_name", apkName);
            // If the service cannot be started, the exception is not thrown on; its message is
            // shown in a short toast.
            try {
                context.startForegroundService(intent);
                Toast.makeText(context,
                        "\u5f00\u59cb\u4e0b\u8f7d\uff0c\u5b8c\u6210\u540e\u4f1a\u81ea\u52a8\u6253\u5f00\u5b89\u88c5\u754c\u9762",
                        Toast.LENGTH_LONG).show();
            } catch (Throwable ex) {
                Toast.makeText(context, "\u65e0\u6cd5\u542f\u52a8\u4e0b\u8f7d\uff1a" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
