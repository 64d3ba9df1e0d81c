/*
 * RequestDialog draws nothing for a null request. A request that is not a VersionedPayload, or one
 * with a null release, takes the failure branch with an empty notes list and no confirm action.
 */
package unnamed;

import io.github.dalvilor.R;

import java.util.Collections;

/** The home page's update dialog: the running and the new version with the release notes, or the check's failure line. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void RequestDialog(DialogRequest request, Disposable onDismiss, SuspendAction onConfirm, Composer2 composer, int changed) {
        if (request == null) return;
        ReleaseInfo release = request instanceof VersionedPayload ? ((VersionedPayload) request).release : null;
        ComposableLambdaImpl notes = new ComposableLambdaImpl(1);
        notes.items = release == null ? Collections.emptyList() : release.notes;
        // On success the text pairs the running and new versions; for example, 1.0 and 1.1 give
        // "1.0 → 1.1".
        String text = release == null ? Strings.stringResource(R.string.update_check_failed, composer)
                : ((VersionedPayload) request).version + " \u2192 " + release.version;
        // Hands the release's url and fallback url to onConfirm, as ConfirmLambda's invoke
        // expects.
        Disposable confirm = release == null ? null : () -> onConfirm.invoke(release.url, release.fallbackUrl);
        AlertDialogs.alert(Strings.stringResource(release == null ? R.string.alert_dialog_title : R.string.update_dialog_title, composer), text,
                notes, notes.items.size(), Strings.stringResource(R.string.update_cancel, composer), onDismiss,
                Strings.stringResource(R.string.update_download, composer), confirm, composer);
    }
}
