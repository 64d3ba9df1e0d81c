/*
 * Downloads an update APK on a worker thread while running as a foreground service. The file goes
 * into the app's external Downloads directory, and the fallback URL is tried only if the first
 * download fails and the fallback is non-empty. The download loop refreshes the notification and
 * broadcasts to this package only when the whole percent changes. After both attempts a done
 * broadcast goes out whether or not they worked. finish then runs on the main thread: it posts the
 * final notification, stops the service and, only on success, opens the installer through a
 * FileProvider URI.
 */
package io.github.hyperisland.compose.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import io.github.dalvilor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.UpdateNotificationBuilder;

/**
 * Downloads an update's APK (extra_apk_url, else extra_apk_fallback_url) into the app's files as
 * extra_apk_name, in the foreground with a progress notification; broadcasts ACTION_PROGRESS with
 * extra_progress on each new percent and extra_done at the end, then opens the installer.
 */
public class UpdateDownloadService extends Service {
    public static final String ACTION_PROGRESS = "io.github.hyperisland.action.UPDATE_PROGRESS";
    public static final String AUTHORITY = "io.github.dalvilor.fileprovider";
    /**
     * One ID serves the foreground, progress and final notifications, so each replaces the
     * previous one.
     */
    private static final int NOTIFICATION_ID = 12;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("extra_apk_url");
        String fallbackUrl = intent.getStringExtra("extra_apk_fallback_url");
        String name = intent.getStringExtra("extra_apk_name");
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("update_download", getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW));
        startForeground(NOTIFICATION_ID, notification(R.string.update_downloading, name, 0, true), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        new Thread(() -> {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            // Both attempts write the same file, so the fallback overwrites whatever a failed
            // first attempt left behind.
            boolean done = download(url, file) || fallbackUrl != null && !fallbackUrl.isEmpty() && download(fallbackUrl, file);
            // extra_done carries no result; listeners only learn that the work has ended.
            sendBroadcast(new Intent(ACTION_PROGRESS).setPackage(getPackageName()).putExtra("extra_done", true));
            // finish is posted to the main looper because it stops the service and starts an
            // activity.
            new Handler(Looper.getMainLooper()).post(() -> finish(file, done));
        }, "update-download").start();
        // With START_NOT_STICKY the service is not restarted if the system kills it mid-download.
        return START_NOT_STICKY;
    }

    /** A notification on the update channel; progress -1 leaves the bar out, ongoing while it runs, auto-cancel once it ends. */
    private Notification notification(int title, String text, int progress, boolean indeterminate) {
        UpdateNotificationBuilder builder = new UpdateNotificationBuilder(this);
        // A negative progress marks the final notification: it gets the done icon and no bar.
        builder.notification.icon = progress < 0 ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_sys_download;
        builder.contentTitle = getString(title);
        builder.contentText = UpdateNotificationBuilder.truncate(text);
        if (progress >= 0) {
            builder.progressMax = 100;
            builder.progress = progress;
            builder.indeterminate = indeterminate;
        }
        // While the download runs the notification is ongoing and alerts only once, so the
        // frequent progress updates stay quiet; the final one can be swiped away.
        builder.setFlag(progress < 0 ? Notification.FLAG_AUTO_CANCEL : Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE, true);
        return builder.build();
    }

    private boolean download(String url, File file) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                // A non-200 status throws, which the catch below turns into a false result.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connection.getResponseCode());
                // The length is -1 when the server gives none, and then the bar is shown as
                // indeterminate.
                long total = connection.getContentLengthLong();
                long received = 0;
                int percent = -1;
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        received += n;
                        // The percent is computed in long arithmetic. For example, 1,000,000 of
                        // 2,000,000 bytes gives 50. With an unknown total the percent stays 0.
                        int now = total > 0 ? (int) (received * 100 / total) : 0;
                        // Because percent starts at -1, the first chunk always reports. After that
                        // there are at most 101 notifications and broadcasts.
                        if (now == percent) continue;
                        percent = now;
                        manager.notify(NOTIFICATION_ID, notification(R.string.update_downloading, file.getName(), percent, total <= 0));
                        sendBroadcast(new Intent(ACTION_PROGRESS).setPackage(getPackageName()).putExtra("extra_progress", percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (IOException e) {
            // Any IOException, including one from writing the file, ends up here, and a partial
            // file stays on disk.
            Log.w("DalviLor[App]", "Update download failed: " + url + ": " + e);
            return false;
        }
    }

    /** The done or failed notification, the end of the service and, with the file, the installer. */
    private void finish(File file, boolean done) {
        // DETACH leaves the notification showing after the service leaves the foreground; the
        // notify below then replaces it.
        stopForeground(STOP_FOREGROUND_DETACH);
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID,
                notification(done ? R.string.update_download_done : R.string.update_download_failed, file.getName(), -1, false));
        stopSelf();
        if (!done) return;
        // The authority must match the FileProvider set up for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, AUTHORITY, file);
        // NEW_TASK is needed to start an activity from a service. The read grant lets the
        // installer open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
