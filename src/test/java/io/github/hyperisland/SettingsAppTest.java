package io.github.hyperisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PrefsHelper;
import unnamed.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsAppTest {
    private MainActivity activity;

    private View find(View view, String text) {
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))
                || text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    @Test
    public void signatureFieldSavesItsTextAfterTheLastEdit() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "设置");
        tap("签名", "签名");
        ((EditText) find(activity.getWindow().getDecorView(), "签名内容")).setText("Hello");
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 150 && PrefsHelper.getString(activity, "date_signature") == null; i++) Thread.sleep(20);
        assertEquals("Hello", PrefsHelper.getString(activity, "date_signature"));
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
