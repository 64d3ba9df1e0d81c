package io.github.hyperisland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import host.UpdateServer;
import io.github.hyperisland.compose.service.UpdateDownloadService;
import unnamed.PrefsHelper;
import unnamed.UpdateSourceLambda;

/**
 * The settings app's start command: launches MainActivity under Robolectric, plays the UI events
 * of the file given as -Devents (tab N, tap TEXT, toggle TEXT, slide TEXT VALUE, choose TEXT
 * OPTION, type TEXT VALUE, restore SECTION, back, wait MS; app PKG LABEL [system] installs an app; diag KEY VALUE,
 * flutter KEY VALUE, release VERSION NOTES), prints each preference value written, each toast and each new clipboard text,
 * and saves a PNG of the screen after each event into -Dout. As the system, it runs the services the app starts and
 * prints the app's notifications, update-progress broadcasts and the activities it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private MainActivity activity;
    private Map<String, String> written;
    private int toasts;
    private String clipboard;
    private UpdateServer server;
    private final Map<Integer, String> notifications = new HashMap<>();

    @Test
    public void run() throws Exception {
        String events = System.getProperty("events");
        if (events == null) return;
        File out = new File(System.getProperty("out", "target/app-run"));
        out.mkdirs();
        List<String> lines = Files.readAllLines(new File(events).toPath());
        int first = 0;
        for (; first < lines.size(); first++) {
            String line = lines.get(first).trim();
            if (line.startsWith("flutter ")) flutter(line.substring(8));
            else if (!line.isEmpty() && !line.startsWith("#")) break;
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        written = PrefsHelper.readAll(activity);
        activity.getContentResolver().registerContentObserver(PrefsHelper.contentUri, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                Map<String, String> now = PrefsHelper.readAll(activity);
                for (Map.Entry<String, String> entry : now.entrySet()) {
                    if (!Objects.equals(written.get(entry.getKey()), entry.getValue())) System.out.println("pref " + entry.getKey() + " = " + entry.getValue());
                }
                written = now;
            }
        });
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("broadcast " + (intent.hasExtra("extra_done") ? "extra_done=" + intent.getBooleanExtra("extra_done", false)
                        : "extra_progress=" + intent.getIntExtra("extra_progress", -1)));
            }
        }, new IntentFilter(UpdateDownloadService.ACTION_PROGRESS), Context.RECEIVER_NOT_EXPORTED);
        settle(100);
        save(new File(out, "00-start.png"));
        int step = 0;
        for (String line : lines.subList(first, lines.size())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            play(line);
            settle(100);
            save(new File(out, String.format("%02d-%s.png", ++step, line.split(" ")[0])));
        }
        if (server != null) server.stop();
    }

    private void play(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tab":
                click(find(activity.getString(MainActivity.TABS.get(Integer.parseInt(rest)).labelRes)));
                break;
            case "tap":
                click(find(rest));
                break;
            case "toggle":
                near(find(rest), CompoundButton.class).performClick();
                break;
            case "slide": {
                int cut = rest.lastIndexOf(' ');
                slide(near(find(rest.substring(0, cut)), SeekBar.class), Float.parseFloat(rest.substring(cut + 1)));
                break;
            }
            case "choose": {
                int cut = rest.lastIndexOf(' ');
                click(option(find(rest.substring(0, cut)), rest.substring(cut + 1)));
                break;
            }
            case "type": {
                int cut = rest.lastIndexOf(' ');
                EditText edit = first(activity.getWindow().getDecorView(), EditText.class);
                edit.setText(rest.substring(cut + 1));
                break;
            }
            case "restore":
                click(option(find(rest), "恢复默认"));
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(rest));
                break;
            case "app": {
                String[] app = rest.split(" ");
                PackageInfo info = new PackageInfo();
                info.packageName = app[0];
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = app[0];
                info.applicationInfo.nonLocalizedLabel = app[1];
                if (app.length > 2 && app[2].equals("system")) info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
                shadowOf(activity.getPackageManager()).installPackage(info);
                break;
            }
            case "diag": {
                // The module's diagnostics row, as DiagLog writes it; \n in VALUE is a line break.
                ContentValues values = new ContentValues();
                values.put(rest.split(" ")[0], rest.substring(rest.indexOf(' ') + 1).replace("\\n", "\n"));
                activity.getContentResolver().insert(PrefsHelper.dumpUri, values);
                break;
            }
            case "flutter":
                flutter(rest);
                break;
            case "release": {
                // The release hosts' stand-in serves VERSION with NOTES ('|' between lines), or fails for "none";
                // the update sources' address settings point at it.
                String[] release = rest.split(" ", 2);
                if (server != null) server.stop();
                server = new UpdateServer(release[0], release.length > 1 ? release[1] : "");
                PrefsHelper.putValue(activity, UpdateSourceLambda.KEY_GITHUB_URL, server.githubUrl());
                PrefsHelper.putValue(activity, UpdateSourceLambda.KEY_BLOG_URL, server.blogUrl());
                break;
            }
            default:
                throw new IllegalArgumentException("unknown event: " + line);
        }
    }

    /** A value of the app's Flutter side: true/false a boolean, a number a long, else a string. */
    private static void flutter(String rest) {
        String key = "flutter." + rest.split(" ")[0];
        String value = rest.substring(rest.indexOf(' ') + 1);
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit();
        if (value.equals("true") || value.equals("false")) editor.putBoolean(key, Boolean.parseBoolean(value));
        else if (value.matches("-?(0x[0-9a-fA-F]+|[0-9]+)")) editor.putLong(key, Long.decode(value));
        else editor.putString(key, value);
        editor.commit();
    }

    /** Prints the toasts shown and the clipboard's text when it changed. */
    private void report() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String text = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        if (!Objects.equals(text, clipboard)) System.out.println("clipboard " + clip.getDescription().getLabel() + ":\n" + text);
        clipboard = text;
    }

    /** Lets effects on the background thread finish and the main looper run what they posted. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            host();
            Thread.sleep(20);
            if (activity != null) report();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        if (activity != null) report();
        host();
    }

    /** The system's part: runs each service the app started (Robolectric only records it), prints new notifications and started activities. */
    private void host() throws Exception {
        ShadowApplication app = shadowOf(activity.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            System.out.println("service " + intent.getComponent().getShortClassName() + " " + extras(intent.getExtras()));
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        for (StatusBarNotification posted : shadowOf(activity.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            Bundle extras = posted.getNotification().extras;
            String line = "notification " + posted.getId() + " [" + posted.getNotification().getChannelId() + "] " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + extras.getCharSequence(Notification.EXTRA_TEXT) + (extras.getInt(Notification.EXTRA_PROGRESS_MAX) > 0
                    ? " | " + extras.getInt(Notification.EXTRA_PROGRESS) + "/" + extras.getInt(Notification.EXTRA_PROGRESS_MAX) : "");
            if (!line.equals(notifications.put(posted.getId(), line))) System.out.println(line);
        }
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            System.out.println("activity " + intent.getAction() + " " + intent.getData() + " " + intent.getType() + " flags=0x" + Integer.toHexString(intent.getFlags()));
        }
    }

    private static String extras(Bundle extras) {
        StringBuilder out = new StringBuilder();
        for (String key : new java.util.TreeSet<>(extras.keySet())) out.append(key).append('=').append(extras.get(key)).append(' ');
        return out.toString().trim();
    }

    private TextView find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView view : all) if (text.equals(view.getText().toString())) return view;
        for (TextView view : all) if (view.getText().toString().contains(text)) return view;
        throw new IllegalArgumentException("no text on screen: " + text);
    }

    /** The first view of the type in the nearest ancestor of a row's title that holds one. */
    private static <T extends View> T near(View title, Class<T> type) {
        for (View view = title; view.getParent() instanceof View; view = (View) view.getParent()) {
            T found = first(view, type);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no " + type.getSimpleName() + " near " + ((TextView) title).getText());
    }

    /** The option of that text in the nearest ancestor of a row's title that holds it. */
    private static View option(View title, String text) {
        for (View view = title; view.getParent() instanceof View; view = (View) view.getParent()) {
            List<View> all = new ArrayList<>();
            collect(view, View.class, all);
            for (View candidate : all) {
                CharSequence shown = candidate instanceof TextView ? ((TextView) candidate).getText() : candidate.getContentDescription();
                if (candidate != title && shown != null && text.equals(shown.toString())) return candidate;
            }
        }
        throw new IllegalArgumentException("no option " + text + " near " + ((TextView) title).getText());
    }

    private static <T extends View> T first(View root, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(root, type, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private void click(View view) {
        reveal(view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Scrolls the enclosing lists so that the view shows in the saved screens. */
    private static void reveal(View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            rect.offset(child.getLeft(), child.getTop());
            if (parent instanceof ScrollView) {
                ((ScrollView) parent).scrollTo(0, Math.max(0, rect.top - parent.getHeight() / 3));
            }
            rect.offset(-parent.getScrollX(), -parent.getScrollY());
        }
    }

    /** Lifts a finger off the slider at the value: the slider sets it and reports the end of a drag. */
    private static void slide(SeekBar bar, float value) {
        reveal(bar);
        String[] range = String.valueOf(bar.getTag()).split(":");
        float start = Float.parseFloat(range[0]);
        float end = Float.parseFloat(range[1]);
        float fraction = Math.max(0f, Math.min(1f, (value - start) / (end - start)));
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void save(File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
