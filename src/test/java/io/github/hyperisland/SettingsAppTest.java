package io.github.hyperisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.CopyReportLambda;
import unnamed.LifecycleScope;
import unnamed.MutableState;
import unnamed.PrefsHelper;
import unnamed.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsAppTest {
    private MainActivity activity;

    private View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Ends the screen with the test, and the effects it runs (the home wheel's loop). */
    @After
    public void closeScreen() {
        if (activity != null) activity.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the clickable view around a text (or a description) shown near the text near. */
    private void tap(String near, String text) {
        View view = find(activity.getWindow().getDecorView(), near);
        View target = null;
        while (target == null) {
            view = (View) view.getParent();
            target = find(view, text);
        }
        while (!target.isClickable()) target = (View) target.getParent();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowWritesItsKeyAndRestoreDefaultsResetsTheSection() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "设置");
        tap("日期", "日期");
        View row = find(activity.getWindow().getDecorView(), "显示日期");
        while (!(row instanceof ViewGroup) || !(((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1) instanceof Switch)) row = (View) row.getParent();
        ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1).performClick();
        tap("颜色", "黑");
        assertEquals(0, PrefsHelper.getInt(activity, "date_enabled", -1));
        assertEquals(Color.BLACK, PrefsHelper.getInt(activity, "date_color", -1));
        tap("日期", "恢复默认");
        assertEquals(1, PrefsHelper.getInt(activity, "date_enabled", -1));
        assertEquals(0, PrefsHelper.getInt(activity, "date_color", -1));
    }

    /** Idles the main looper until done, for up to 5 s (the home and diagnostics states load off the main thread). */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View await(String text) throws InterruptedException {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    private View wheel(View view) {
        if (view.getTag() instanceof Float) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeShowsTheFrameworkStatusAndCountsAndTheWheelTurns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putValue(context, "music_packages", "com.example.one,com.example.two");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(await("Xposed stand-in 1.0 (API 100)"));
        assertNotNull(await("已激活"));
        assertNotNull(await("2 个"));
        assertNotNull(await(Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
        assertNotNull(await(Build.MODEL));
        assertEquals("Xposed stand-in 1.0 (API 100)", context.getSharedPreferences("home_info_cache", 0).getString("framework_text", null));
        float phase = (Float) wheel(activity.getWindow().getDecorView()).getTag();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the colour phase moves", (Float) wheel(activity.getWindow().getDecorView()).getTag() > phase);
    }

    @Test
    public void diagnosticsPanelShowsTheModulesReportAndCopiesIt() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "设置");
        tap("调试", "调试");
        tap("诊断", "诊断");
        String hint = "还没有回传记录。请先把上方「调试日志」打开，然后灭屏再亮屏触发一次锁屏，复现问题后回到这里展开。若刚打开开关，等 2 秒左右再展开。";
        assertNotNull(await(hint));
        CopyReportLambda copy = new CopyReportLambda(8);
        copy.capturedFirst = new LifecycleScope();
        copy.capturedSecond = activity;
        copy.capturedThird = new MutableState(null);
        copy.invoke();
        until(() -> ShadowToast.shownToastCount() > 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\u6682\u65e0\u62a5\u544a\u53ef\u590d\u5236", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        ContentValues values = new ContentValues();
        values.put("diag_events", "first\nsecond");
        values.put("device_model", "Phone");
        activity.getContentResolver().insert(PrefsHelper.dumpUri, values);
        tap("诊断", "诊断");
        tap("诊断", "诊断");
        assertNotNull(await("device_model = Phone"));
        View second = await("second");
        ViewGroup events = (ViewGroup) second.getParent();
        assertEquals("newest first", second, events.getChildAt(0));
        tap("second", "复制报告");
        until(clipboard::hasPrimaryClip);
        assertEquals("DalviLor \u8bca\u65ad\u62a5\u544a \u00b7 app 0.3.5 (15)\n\ndevice_model = Phone\n\n\u4e8b\u4ef6\uff08\u65e7 \u2192 \u65b0\uff09\nfirst\nsecond\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u5df2\u590d\u5236\u8bca\u65ad\u62a5\u544a", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void darkModeAndMonetSeedColourTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString(ThemeSettings.KEY_MODE, "dark")
                .putBoolean("flutter.pref_monet_color_enabled", true)
                .putLong(ThemeSettings.KEY_SEED, 0xFF00C853L)
                .commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeIcon = find(activity.getWindow().getDecorView(), "首页");
        TextView selectedTab = (TextView) ((ViewGroup) homeIcon.getParent()).getChildAt(1);
        float[] hsv = new float[3];
        Color.colorToHSV(selectedTab.getCurrentTextColor(), hsv);
        float[] seed = new float[3];
        Color.colorToHSV(0xFF00C853, seed);
        assertEquals(seed[0], hsv[0], 2f);
        assertTrue("light text on a dark theme", hsv[2] > 0.7f);
    }
}
