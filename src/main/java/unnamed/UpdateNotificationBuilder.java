/*
 * Collects notification settings, partly in a Notification object used as storage and partly in
 * fields. build() copies them into a Notification.Builder on the "update_download" channel of the
 * service. setFlag edits the flags bits that build later turns into ongoing, only-alert-once,
 * auto-cancel and full-screen settings. build produces no Notification whenever actions,
 * pendingActions or invisibleActions has an entry. Sound, defaults, lights and vibration are
 * always cleared near the end, whatever was stored.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.text.TextUtils;

import io.github.hyperisland.compose.service.UpdateDownloadService;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateNotificationBuilder {
    public final Notification notification;
    public final ArrayList actions = new ArrayList();
    public final ArrayList pendingActions = new ArrayList();
    public final ArrayList invisibleActions = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final ArrayList people;
    public Bundle extras;
    public boolean indeterminate;
    public int progress;
    public int progressMax;
    public final UpdateDownloadService service;

    /**
     * The when timestamp is taken at construction, not at build time.
     */
    public UpdateNotificationBuilder(UpdateDownloadService updateDownloadService) {
        Notification notification = new Notification();
        this.notification = notification;
        this.service = updateDownloadService;

        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.people = new ArrayList();
    }

    /**
     * Caps text at 5120 characters. A 6000-character string yields its first 5120 characters,
     * while null and shorter strings come back unchanged.
     */
    public static CharSequence truncate(String str) {
        return (str == null || str.length() <= 5120) ? str : str.subSequence(0, 5120);
    }

    /**
     * Example: setting mask 16 on flags 2 gives 18, and clearing 16 from 18 gives 2 again; other
     * bits are left alone.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags = mask | notification.flags;
        } else {
            notification.flags = (~mask) & notification.flags;
        }
    }

    public final Notification build() {
        Bundle bundle = new Bundle();

        Notification.Builder builder = new Notification.Builder(this.service, "update_download");

        Notification notification = this.notification;
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        // These settings come from bits of notification.flags, so setFlag must be called before
        // build for them to take effect.
        builder.setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentInfo(null)
                .setContentIntent(null)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0)
                .setProgress(this.progressMax, this.progress, this.indeterminate);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null)
                .setUsesChronometer(false)
                .setPriority(0);

        // Any entry in actions ends build here, returning null after wa.e() and before extras or
        // people are applied.
        Iterator it = this.actions.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            wa.e();
            return null;
        }

        Bundle bundle2 = this.extras;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }

        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);

        builder.setSound(notification.sound, notification.audioAttributes);

        // Each entry is cast to String, so people must hold only strings or build throws
        // ClassCastException.
        ArrayList arrayList = this.people;
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                builder.addPerson((String) it3.next());
            }
        }

        ArrayList arrayList2 = this.invisibleActions;
        // With any invisible action, this block creates this.extras if it is missing and then
        // leaves build. It throws NullPointerException when the first entry is null and otherwise
        // returns null after wa.e().
        if (arrayList2.size() > 0) {
            Bundle bundle3 = this.extras;
            if (bundle3 == null) {
                bundle3 = new Bundle();
                this.extras = bundle3;
            }
            Bundle bundle4 = bundle3.getBundle("android.car.EXTENSIONS");
            if (bundle4 == null) {
                bundle4 = new Bundle();
            }
            Bundle bundle5 = new Bundle(bundle4);
            Bundle bundle6 = new Bundle();
            if (arrayList2.size() > 0) {
                Integer.toString(0);
                if (arrayList2.get(0) == null) {
                    new Bundle();
                    throw null;
                }
                wa.e();
                return null;
            }
            bundle4.putBundle("invisible_actions", bundle6);
            bundle5.putBundle("invisible_actions", bundle6);
            Bundle bundle7 = this.extras;
            if (bundle7 == null) {
                bundle7 = new Bundle();
                this.extras = bundle7;
            }
            bundle7.putBundle("android.car.EXTENSIONS", bundle4);
            bundle.putBundle("android.car.EXTENSIONS", bundle5);
        }

        // this.extras is passed as stored, null included.
        builder.setExtras(this.extras);
        builder.setRemoteInputHistory((CharSequence[]) null);

        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);

        // The channel id literal is never empty, so this always runs. It clears the sound,
        // defaults, lights and vibration copied earlier from notification.
        if (!TextUtils.isEmpty("update_download")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }

        // pendingActions is handled like actions: any entry makes build return null after wa.e().
        Iterator it4 = this.pendingActions.iterator();
        if (it4.hasNext()) {
            it4.next().getClass();
            wa.e();
            return null;
        }

        builder.setAllowSystemGeneratedContextualActions(true);
        builder.setBubbleMetadata(null);
        return builder.build();
    }
}
