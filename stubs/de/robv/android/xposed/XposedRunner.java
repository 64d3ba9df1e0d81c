/*
 * Stand-in for the Xposed framework's loader plus the host's part (the module's start command,
 * see README): under Robolectric it reads the module's assets/xposed_init, loads that class into
 * the SystemUI stand-in and calls handleLoadPackage for com.android.systemui, then plays the
 * host's events from the file named by -Devents, one per line, printing the DalviLor log and
 * saving a PNG of the keyguard window after each event into -Dout (default out/module).
 *   pref KEY VALUE          the settings app stores a value (at the top: before the module loads)
 *   lock | unlock | wake    the keyguard is shown / goes away / the device wakes
 *   screen_off | screen_on | user_present   the system broadcasts
 *   broadcast ACTION [k=v]  a broadcast with extras (true/false as booleans, digits as ints)
 *   shortcut NAME           a lock-screen shortcut is triggered
 *   bouncer                 the bouncer is inflated and shows its image
 *   touch X Y               a tap on the keyguard window
 *   media PKG TITLE ARTIST MS  player app PKG publishes a track (_ for spaces), playing
 *   play | pause            the player apps play or pause on their own
 *   tap NAME                a tap on the centre of the scene's control NAME (README-scene)
 *   wait MS                 time passes
 *   dump                    prints the app provider's dump rows
 */
package de.robv.android.xposed;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.keyguard.KeyguardSecurityContainer;
import com.android.systemui.SystemUIApplication;
import com.android.systemui.keyguard.KeyguardViewMediator;
import com.android.systemui.keyguard.domain.interactor.KeyguardQuickAffordanceInteractor;
import com.android.systemui.keyguard.ui.view.KeyguardRootView;
import com.android.systemui.shade.NotificationShadeWindowControllerImpl;
import com.android.systemui.shade.NotificationShadeWindowView;
import com.android.systemui.statusbar.phone.LockscreenWallpaper;
import com.android.systemui.statusbar.phone.StatusBarKeyguardViewManager;
import com.android.systemui.statusbar.policy.KeyguardStateControllerImpl;
import com.android.systemui.wallpapers.ImageWallpaper;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

import host.PlayerApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XposedRunner {
    public Application app;
    public SystemUIApplication systemUi;
    public NotificationShadeWindowView shade;
    public KeyguardRootView keyguardRoot;
    public KeyguardViewMediator mediator;
    public NotificationShadeWindowControllerImpl windowController;
    public StatusBarKeyguardViewManager keyguardViewManager;
    public KeyguardStateControllerImpl keyguardState;
    public KeyguardQuickAffordanceInteractor shortcuts;
    public LockscreenWallpaper lockWallpaper;
    public ImageWallpaper.CanvasEngine desktopWallpaper;
    public KeyguardSecurityContainer bouncer;
    public final Map<String, PlayerApp> players = new LinkedHashMap<>();
    private int logged;

    @Test
    public void play() throws Throwable {
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("events", "examples/module.events")));
        File out = new File(System.getProperty("out", "out/module"));
        out.mkdirs();
        app = RuntimeEnvironment.getApplication();
        int i = 0;
        for (; i < lines.size() && lines.get(i).trim().startsWith("pref "); i++) play(lines.get(i).trim());
        System.out.println("> boot");
        boot();
        print();
        save(new File(out, "00-boot.png"));
        for (int n = 1; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            play(line);
            print();
            save(new File(out, String.format("%02d-%s.png", n++, line.split(" ")[0])));
        }
    }

    /** Loads the module as the framework does, then brings up the SystemUI stand-in. */
    public void boot() throws Throwable {
        systemUi = new SystemUIApplication();
        systemUi.attach(app);
        String entry;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("xposed_init")))) {
            // Only the first line of xposed_init is taken as the entry class, unlike the Xposed
            // loader, which loads every non-empty line not starting with # as a module class.
            entry = reader.readLine().trim();
        }
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = "com.android.systemui";
        param.processName = "com.android.systemui";
        // The module shares the test's own class loader here, whereas Xposed loads each module
        // from its APK through a separate class loader.
        param.classLoader = getClass().getClassLoader();
        param.isFirstApplication = true;
        Object module = Class.forName(entry, true, param.classLoader).getDeclaredConstructor().newInstance();
        ((IXposedHookLoadPackage) module).handleLoadPackage(param);

        XposedBridge.invoke(systemUi, "onCreate");
        mediator = XposedBridge.newInstance(KeyguardViewMediator.class);
        lockWallpaper = XposedBridge.newInstance(LockscreenWallpaper.class);
        desktopWallpaper = XposedBridge.newInstance(ImageWallpaper.CanvasEngine.class);
        shade = new NotificationShadeWindowView(systemUi);
        lockWallpaper.target = bitmap -> { if (keyguardState.showing) shade.wallpaper.setImageBitmap(bitmap); };
        desktopWallpaper.target = bitmap -> { if (!keyguardState.showing) shade.wallpaper.setImageBitmap(bitmap); };
        keyguardRoot = XposedBridge.newInstance(KeyguardRootView.class, systemUi);
        keyguardRoot.setVisibility(View.GONE);
        shade.addView(keyguardRoot);
        windowController = new NotificationShadeWindowControllerImpl();
        XposedBridge.invoke(windowController, "setNotificationShadeView", shade);
        keyguardViewManager = new StatusBarKeyguardViewManager(keyguardRoot);
        keyguardState = new KeyguardStateControllerImpl();
        mediator.mKeyguardStateController = keyguardState;
        shortcuts = new KeyguardQuickAffordanceInteractor();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        // The shade is added as an application overlay window, while SystemUI adds its
        // notification shade with the TYPE_NOTIFICATION_SHADE window type.
        systemUi.getSystemService(WindowManager.class).addView(shade, lp);
        desktopWallpaper.drawFrame();
        idle(0);
    }

    public void play(String line) throws Throwable {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "pref" -> PrefsHelper.putValue(app, w[1], line.substring(line.indexOf(w[1]) + w[1].length()).trim());
            case "lock" -> {
                XposedBridge.invoke(keyguardState, "notifyKeyguardState", true, false);
                XposedBridge.invoke(keyguardViewManager, "show", (Object) null);
                lockWallpaper.drawFrame();
            }
            case "unlock" -> {
                XposedBridge.invoke(windowController, "setKeyguardGoingAway", true);
                XposedBridge.invoke(keyguardViewManager, "hide", SystemClock.uptimeMillis(), 0L);
                XposedBridge.invoke(keyguardState, "notifyKeyguardState", false, false);
                XposedBridge.invoke(windowController, "setKeyguardGoingAway", false);
                if (bouncer != null) bouncer.setVisibility(View.GONE);
                desktopWallpaper.drawFrame();
            }
            case "wake" -> XposedBridge.invoke(mediator, "onStartedWakingUp");
            case "screen_off" -> app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            case "screen_on" -> app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            case "user_present" -> app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            case "broadcast" -> {
                Intent intent = new Intent(w[1]);
                for (int k = 2; k < w.length; k++) {
                    String key = w[k].substring(0, w[k].indexOf('='));
                    String value = w[k].substring(w[k].indexOf('=') + 1);
                    if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
                    else if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
                    else intent.putExtra(key, value);
                }
                app.sendBroadcast(intent);
            }
            case "shortcut" -> XposedBridge.invoke(shortcuts, "onQuickAffordanceTriggered", "bottom_start", w[1]);
            case "bouncer" -> {
                if (bouncer == null) {
                    bouncer = XposedBridge.newInstance(KeyguardSecurityContainer.class, systemUi);
                    shade.addView(bouncer);
                    XposedBridge.invoke(bouncer, "onFinishInflate");
                }
                XposedBridge.invoke(bouncer, "setBackground", new ColorDrawable(Color.DKGRAY));
                Bitmap avatar = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                avatar.eraseColor(Color.rgb(200, 120, 40));
                XposedBridge.invoke(bouncer.image, "setImageBitmap", avatar);
                bouncer.setVisibility(View.VISIBLE);
            }
            case "touch" -> {
                float x = Float.parseFloat(w[1]);
                float y = Float.parseFloat(w[2]);
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    Object handled = XposedBridge.invoke(shade, "dispatchTouchEvent", MotionEvent.obtain(now, now, action, x, y, 0));
                    System.out.println("  touch " + (action == MotionEvent.ACTION_DOWN ? "down" : "up") + " handled=" + handled);
                }
            }
            case "media" -> players.computeIfAbsent(w[1], p -> new PlayerApp(app, p))
                    .publish(w[2].replace('_', ' '), w[3].replace('_', ' '), Long.parseLong(w[4]));
            case "play", "pause" -> players.values().forEach(p -> p.setPlaying(w[0].equals("play")));
            case "tap" -> {
                ArrayList<View> found = new ArrayList<>();
                shade.findViewsWithText(found, w[1], View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                if (found.isEmpty()) System.out.println("  no control " + w[1] + " on screen");
                else {
                    int[] at = new int[2];
                    found.get(0).getLocationInWindow(at);
                    play("touch " + (at[0] + found.get(0).getWidth() / 2) + " " + (at[1] + found.get(0).getHeight() / 2));
                    idle(50);
                }
            }
            case "wait" -> idle(Long.parseLong(w[1]));
            case "dump" -> {
                try (Cursor c = app.getContentResolver().query(PrefsHelper.dumpUri, null, null, null, null)) {
                    while (c != null && c.moveToNext()) System.out.println("  " + c.getString(0) + " = " + c.getString(1));
                }
            }
            default -> throw new IllegalArgumentException("unknown event: " + line);
        }
        idle(0);
    }

    /** Lets ms of time pass on the main looper, giving background writes their turn. */
    public void idle(long ms) throws InterruptedException {
        long step = Math.min(ms, 100);
        for (long t = 0; t < ms; t += step) {
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    private void print() {
        List<ShadowLog.LogItem> logs = new ArrayList<>(ShadowLog.getLogs());
        for (; logged < logs.size(); logged++) {
            ShadowLog.LogItem item = logs.get(logged);
            if (item.tag.equals("DalviLor") || item.tag.equals("Xposed") || item.tag.equals("Player")) System.out.println("  " + item.tag + ": " + item.msg);
        }
    }

    private void save(File file) throws Exception {
        View root = shade.getRootView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
