/*
 * Callable that starts an update download from the available-update state, and asks for the
 * notification permission first when it is not yet granted.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class StartDownloadAction extends FunctionBase implements ComposableFunction0 {

    public final UpdateAvailableState state;

    public final Context context;

    public final PermissionLauncher launcher;

    public final ColorChangeAction onStartDownload;

    public final MutableValue pendingDownload;

    public StartDownloadAction(UpdateAvailableState state, Context context, PermissionLauncher launcher, ColorChangeAction onStartDownload, MutableValue pendingDownload) {
        // The super call records arity 0, the owning class, the function name and its JVM
        // signature as function metadata.
        super(0, UpdateDialogHostKt.class, "startDownload", "UpdateDialogHost$startDownload(Lio/github/hyperisland/compose/component/UpdateDialogState$Available;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;)V", 0);
        this.state = state;
        this.context = context;
        this.launcher = launcher;
        this.onStartDownload = onStartDownload;
        this.pendingDownload = pendingDownload;
    }

    @Override
    public final Object invoke() {
        UpdateAvailableState state = this.state;
        // With a null state nothing is started, and Unit is still returned.
        if (state != null) {
            DownloadInfo info = state.info;
            String url = info.url;
            String fileName = info.fileName;
            // checkPermission returns PackageManager.PERMISSION_GRANTED, which is 0, when this pid
            // and uid hold the permission; the download then starts at once with the url and file
            // name.
            if (this.context.checkPermission("android.permission.POST_NOTIFICATIONS", Process.myPid(), Process.myUid()) == 0) {
                this.onStartDownload.invoke(url, fileName);
            } else {
                // Without the permission, the url and file name are stored in pendingDownload and
                // then the request is launched; the download itself is not started on this path.
                this.pendingDownload.setValue(new ValuePair(url, fileName));
                this.launcher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        return UnitValue.INSTANCE;
    }
}
