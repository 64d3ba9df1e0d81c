/*
 * Drives MainActivity under Robolectric by finding views through their text, hint or content
 * description and clicking them, then checks what the screens write to preferences, the clipboard
 * and toasts. Each screen test builds its own activity into the shared activity field, and
 * closeScreen destroys it afterwards. Work that finishes off the main thread is waited for by
 * polling helpers that idle the main looper and sleep between checks, so assertions see the
 * settled view tree. The last two tests need no screen: they drive the app's comparator and
 * select-all action directly with hand-built state.
 */
package io.github.hyperisland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ActionLambda;
import unnamed.AppInfo;
import unnamed.AppRepository;
import unnamed.CopyReportLambda;
import unnamed.LifecycleScope;
import unnamed.MutableState;
import unnamed.PrefsHelper;
import unnamed.SelectedApps;
import unnamed.SelectionComparator;
import unnamed.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsAppTest {
    /**
     * Screen under test. It stays null in tests that build no activity, which closeScreen checks
     * before destroying it.
     */
    private MainActivity activity;

    /**
     * Depth-first search that returns the first matching view in tree order. Because of operator
     * precedence the content-description check applies to every view, not only TextViews, so icons
     * can be found by description. A missing hint or description passes through String.valueOf as
     * the string null and so does not match ordinary labels.
     */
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

    /** Ends the screen with the test, and the effects it runs (the home wheel's loop). */
    @After
    public void closeScreen() {
        if (activity != null) activity.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the clickable view around a text (or a description) shown near the text near. */
    private void tap(String near, String text) {
        // Walks up from the anchor one ancestor at a time until that ancestor's subtree contains
        // text. A label repeated elsewhere on screen therefore resolves to the copy nearest the
        // anchor. With equal arguments, as in tap("日期", "日期"), it clicks the first match under the
        // anchor's parent. An anchor or target that is never found ends in an exception rather
        // than an assertion failure.
        View view = find(activity.getWindow().getDecorView(), near);
        View target = null;
        while (target == null) {
            view = (View) view.getParent();
            target = find(view, text);
        }
        while (!target.isClickable()) target = (View) target.getParent();
        target.performClick();
        // Runs whatever main-thread work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowWritesItsKeyAndRestoreDefaultsResetsTheSection() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "设置");
        tap("日期", "日期");
        // The switch is found by structure: climb from the label to the first ViewGroup whose last
        // child is a Switch, which is the row, then click that switch.
        View row = find(activity.getWindow().getDecorView(), "显示日期");
        while (!(row instanceof ViewGroup) || !(((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1) instanceof Switch)) row = (View) row.getParent();
        ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1).performClick();
        // Clicks the colour choice labelled 黑 in the section around the 颜色 label.
        tap("颜色", "黑");
        // A default of -1 tells a missing key apart from both stored values: the switch wrote 0
        // and the colour choice wrote Color.BLACK.
        assertEquals(0, PrefsHelper.getInt(activity, "date_enabled", -1));
        assertEquals(Color.BLACK, PrefsHelper.getInt(activity, "date_color", -1));
        // Restoring defaults rewrites the section's keys rather than removing them. The enabled
        // key goes back to 1 and the colour to 0; a removed key would read as -1.
        tap("日期", "恢复默认");
        assertEquals(1, PrefsHelper.getInt(activity, "date_enabled", -1));
        assertEquals(0, PrefsHelper.getInt(activity, "date_color", -1));
    }

    /** Idles the main looper until done, for up to 5 s (the home and diagnostics states load off the main thread). */
    private void until(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms give the 5 s bound. A condition that is still false afterwards falls
        // through without failing, and the caller's assertion reports it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle delivers anything the final background step posted, even when done was
        // already true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null instead of failing when the text never appears; callers turn that into
     * assertNotNull failures.
     */
    private View await(String text) throws InterruptedException {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    private View wheel(View view) {
        // The first view whose tag is a Float is taken as the home wheel, and the test reads its
        // tag as the colour phase.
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
        // Two comma-separated packages are stored before launch, and home shows them as the count
        // 2 个.
        PrefsHelper.putValue(context, "music_packages", "com.example.one,com.example.two");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home texts load off the main thread, so each one is awaited rather than asserted
        // right after setup.
        assertNotNull(await("Xposed stand-in 1.0 (API 100)"));
        assertNotNull(await("已激活"));
        assertNotNull(await("2 个"));
        assertNotNull(await(Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"));
        assertNotNull(await(Build.MODEL));
        // The framework line is also kept in the home_info_cache preferences under framework_text.
        assertEquals("Xposed stand-in 1.0 (API 100)", context.getSharedPreferences("home_info_cache", 0).getString("framework_text", null));
        // The phase is read twice, 300 ms apart with an idle in between. A wheel that stopped or
        // reset its phase fails the comparison.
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
        // Empty-state hint, shown while no diagnostic report has been stored.
        String hint = "还没有回传记录。请先把上方「调试日志」打开，然后灭屏再亮屏触发一次锁屏，复现问题后回到这里展开。若刚打开开关，等 2 秒左右再展开。";
        assertNotNull(await(hint));
        // Runs the copy action with an empty report state. The expected result is a toast and an
        // untouched clipboard.
        CopyReportLambda copy = new CopyReportLambda(8);
        copy.scope = new LifecycleScope();
        copy.context = activity;
        copy.reportState = new MutableState(null);
        copy.invoke();
        until(() -> ShadowToast.shownToastCount() > 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast text is compared as escaped code points.
        assertEquals("\u6682\u65e0\u62a5\u544a\u53ef\u590d\u5236", ShadowToast.getTextOfLatestToast());
        assertFalse(clipboard.hasPrimaryClip());

        // Inserting through PrefsHelper.dumpUri stores a report. diag_events holds
        // newline-separated events, and other keys such as device_model become report fields.
        ContentValues values = new ContentValues();
        values.put("diag_events", "first\nsecond");
        values.put("device_model", "Phone");
        activity.getContentResolver().insert(PrefsHelper.dumpUri, values);
        // Two taps close and reopen the panel, so it reads the report again and shows the inserted
        // values.
        tap("诊断", "诊断");
        tap("诊断", "诊断");
        assertNotNull(await("device_model = Phone"));
        View second = await("second");
        ViewGroup events = (ViewGroup) second.getParent();
        // The panel lists events newest first: second, the last line inserted, is the first child
        // of its container.
        assertEquals("newest first", second, events.getChildAt(0));
        tap("second", "复制报告");
        until(clipboard::hasPrimaryClip);
        // The copied text keeps insertion order, first then second. It starts with a header, then
        // the device fields, then the events block, with blank lines between the parts.
        assertEquals("DalviLor \u8bca\u65ad\u62a5\u544a \u00b7 app 0.3.5 (15)\n\ndevice_model = Phone\n\n\u4e8b\u4ef6\uff08\u65e7 \u2192 \u65b0\uff09\nfirst\nsecond\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u5df2\u590d\u5236\u8bca\u65ad\u62a5\u544a", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signatureFieldSavesItsTextAfterTheLastEdit() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "设置");
        tap("签名", "签名");
        ((EditText) find(activity.getWindow().getDecorView(), "签名内容")).setText("Hello");
        shadowOf(Looper.getMainLooper()).idle();
        // The value is not stored at once, so the test polls up to 150 × 20 ms = 3 s before
        // asserting.
        for (int i = 0; i < 150 && PrefsHelper.getString(activity, "date_signature") == null; i++) Thread.sleep(20);
        assertEquals("Hello", PrefsHelper.getString(activity, "date_signature"));
    }

    @Test
    public void darkModeAndMonetSeedColourTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is written to the FlutterSharedPreferences file before launch, so the activity
        // reads dark mode and the monet seed when it is created.
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString(ThemeSettings.KEY_MODE, "dark")
                .putBoolean("flutter.pref_monet_color_enabled", true)
                .putLong(ThemeSettings.KEY_SEED, 0xFF00C853L)
                .commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeIcon = find(activity.getWindow().getDecorView(), "首页");
        // The text beside the home icon belongs to the selected tab.
        TextView selectedTab = (TextView) ((ViewGroup) homeIcon.getParent()).getChildAt(1);
        float[] hsv = new float[3];
        Color.colorToHSV(selectedTab.getCurrentTextColor(), hsv);
        float[] seed = new float[3];
        Color.colorToHSV(0xFF00C853, seed);
        // The tab's hue must be within 2 degrees of the seed's hue. Its brightness above 0.7 and
        // the window background's below 0.2 show the dark scheme.
        assertEquals(seed[0], hsv[0], 2f);
        assertTrue("light text on a dark theme", hsv[2] > 0.7f);
        Color.colorToHSV(((android.graphics.drawable.ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor(), hsv);
        assertTrue("on a dark window", hsv[2] < 0.2f);
    }

    /**
     * Registers a package with the shadow package manager. Passing FLAG_SYSTEM marks the app as a
     * system app, and the apps page does not list those.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The app rows' labels, top to bottom, once the list has loaded on the effects thread. */
    private List<String> appRows() throws InterruptedException {
        // Polls up to 250 × 20 ms = 5 s and stops as soon as a pass collects at least one row.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 250 && labels.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            collectRows(activity.getWindow().getDecorView(), labels);
        }
        return labels;
    }

    private static void collectRows(View view, List<String> labels) {
        // A row is a ViewGroup whose last child is a CheckBox, and its label is the first child of
        // its second child. The search does not go inside a matched row.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1) instanceof CheckBox) {
            labels.add(((TextView) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectRows(((ViewGroup) view).getChildAt(i), labels);
        }
    }

    @Test
    public void appsPageListsUserAppsAndStoresTheCheckedOnes() throws Exception {
        // Clearing the repository's static caches makes the page query the packages installed here
        // instead of reusing lists from an earlier test.
        AppRepository.cachedApps = Collections.emptyList();
        AppRepository.groupCache.clear();
        install("com.example.zebra", "Zebra", 0);
        install("com.example.beat", "Beat", 0);
        install("com.android.music", "Music", ApplicationInfo.FLAG_SYSTEM);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("首页", "应用");
        // Only the two user apps appear, sorted by label; the system Music app is left out.
        assertEquals(Arrays.asList("Beat", "Zebra"), appRows());
        // The package-name text leads to the row: its grandparent is the row, and child 2 of the
        // row is clicked.
        View zebra = find(activity.getWindow().getDecorView(), "com.example.zebra");
        ((ViewGroup) zebra.getParent().getParent()).getChildAt(2).performClick();
        // Checking Zebra stores just its package, and the list re-sorts with the selected app
        // first.
        assertEquals("com.example.zebra", PrefsHelper.getString(activity, "music_packages"));
        assertEquals(Arrays.asList("Zebra", "Beat"), appRows());
    }

    private static AppInfo app(String label, String packageName) {
        AppInfo app = new AppInfo();
        app.label = label;
        app.packageName = packageName;
        return app;
    }

    private static MutableState selection(String... packages) {
        SelectedApps selected = new SelectedApps();
        // A LinkedHashSet keeps insertion order, which shows up in the stored comma list, as in
        // other,a,b below.
        selected.packages = new LinkedHashSet<>(Arrays.asList(packages));
        return new MutableState(selected);
    }

    @Test
    public void appsSortSelectedFirstThenByLabelIgnoringCaseThenByPackage() {
        // The comparator built with 0 reads the selection and the one built with 1 chains onto it.
        // Traced: selected z.pkg comes first, then Alpha, then beta and Beta, which tie when case
        // is ignored and are split by package, b1 before b2.
        SelectionComparator bySelection = new SelectionComparator(0);
        bySelection.source = selection("z.pkg");
        SelectionComparator order = new SelectionComparator(1);
        order.source = bySelection;
        List<AppInfo> apps = new ArrayList<>(Arrays.asList(app("beta", "b2"), app("Alpha", "a"), app("Zed", "z.pkg"), app("Beta", "b1")));
        apps.sort(order);
        List<String> packages = new ArrayList<>();
        for (AppInfo app : apps) packages.add(app.packageName);
        assertEquals(Arrays.asList("z.pkg", "a", "b1", "b2"), packages);
    }

    @Test
    public void selectAllActsOnTheListedAppsAndAnEmptySelectionIsStoredAsNone() {
        Context context = RuntimeEnvironment.getApplication();
        MutableState selected = selection("other");
        // apply(true) appends the listed apps after the existing selection, and apply(false)
        // removes only the listed ones.
        ActionLambda selectAll = new ActionLambda(8);
        selectAll.apps = Arrays.asList(app("A", "a"), app("B", "b"));
        selectAll.selectedState = selected;
        selectAll.context = context;
        selectAll.apply(true);
        assertEquals("other,a,b", PrefsHelper.getString(context, "music_packages"));
        selectAll.apply(false);
        assertEquals("other", PrefsHelper.getString(context, "music_packages"));
        selectAll.apps = Collections.singletonList(app("Other", "other"));
        // Emptying the selection stores the marker __NONE__ rather than an empty value, and the
        // state's set becomes empty.
        selectAll.apply(false);
        assertEquals("__NONE__", PrefsHelper.getString(context, "music_packages"));
        assertTrue(((SelectedApps) selected.getValue()).packages.isEmpty());
    }
}
