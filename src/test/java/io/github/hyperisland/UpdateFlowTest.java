/*
 * Runs the update check and download against two UpdateServer instances, one per source, whose
 * URLs are written to preferences before each check. serve replaces both servers, so each scenario
 * starts with fresh version answers, and stopServers shuts them down after every test. The first
 * test goes through the screen: check, read the notes, download through UpdateDownloadService and
 * expect an install intent for the saved APK. The second calls the check continuation directly and
 * reads its loading and outcome states.
 */
package io.github.hyperisland;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import host.UpdateServer;
import io.github.hyperisland.compose.service.UpdateDownloadService;
import unnamed.ContinuationBody;
import unnamed.LoadFailure;
import unnamed.MutableState;
import unnamed.PrefsHelper;
import unnamed.UpdateSourceLambda;
import unnamed.VersionedPayload;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdateFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private UpdateServer github;
    private UpdateServer blog;

    @After
    public void stopServers() {
        if (github != null) github.stop();
        if (blog != null) blog.stop();
    }

    private void serve(String githubVersion, String blogVersion) throws Exception {
        stopServers();
        // Notes use | as a line break. In the dialog the # line shows as the heading 新版本 and the -
        // line as the bullet • 修复.
        github = new UpdateServer(githubVersion, "# 新版本|- 修复");
        blog = new UpdateServer(blogVersion, "博客");
        // Pointing the source URLs at these servers is what makes the app query them on the next
        // check.
        PrefsHelper.putValue(context, UpdateSourceLambda.KEY_GITHUB_URL, github.githubUrl());
        PrefsHelper.putValue(context, UpdateSourceLambda.KEY_BLOG_URL, blog.blogUrl());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 15 s and fails with timed out when the deadline passes.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void updateCardChecksShowsTheNotesAndDownloadsTheReleaseToTheInstaller() throws Exception {
        serve("0.4.0", "none");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        click(find(root, "检查更新"));
        // The dialog shows the installed and offered versions, here 0.3.5 → 0.4.0.
        await(() -> find(root, "0.3.5 \u2192 0.4.0") != null);
        assertTrue(find(root, "新版本") != null && find(root, "\u2022 修复") != null);
        click(find(root, "下载"));
        // The download button only starts a service. The test builds that service from the
        // captured intent and runs it, because Robolectric records started services without
        // running them.
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("Hyper-DalviLor-v0.4.0.apk", start.getStringExtra("extra_apk_name"));
        Robolectric.buildService(UpdateDownloadService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // A one-cell array lets the lambda hand the captured intent out.
        await(() -> (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The APK is handed over as a FileProvider content URI under updates/ with the
        // package-archive MIME type, and the bytes saved on disk must equal the server's APK.
        assertEquals("content://io.github.dalvilor.fileprovider/updates/Hyper-DalviLor-v0.4.0.apk", install[0].getData().toString());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File file = new File(activity.getExternalFilesDir("Download"), "Hyper-DalviLor-v0.4.0.apk");
        assertArrayEquals(github.apk, Files.readAllBytes(file.toPath()));
        // Once the download ends, the card shows its idle label again and no 100% progress
        // remains.
        await(() -> find(root, "检查更新") != null && find(root, "100%") == null);
    }

    /** Kind 10 over the sources: only a newer version opens the dialog, GitHub falls back to the blog, both failing give LoadFailure. */
    @Test
    public void checkTakesOnlyANewerReleaseFallsBackToTheBlogAndReportsFailure() throws Exception {
        // loading starts true so that the check setting it to false can be seen.
        MutableState loading = new MutableState(true);
        MutableState outcome = new MutableState(null);
        // 0.3.10 counts as newer than 0.3.5, so the version parts compare as numbers (10 > 5), not
        // as text.
        serve("0.3.10", "none");
        new ContinuationBody(context, loading, outcome, null, 10).invoke(null, null);
        assertEquals("0.3.10", ((VersionedPayload) outcome.getValue()).release.version);
        assertEquals(Boolean.FALSE, loading.getValue());

        serve("0.3.5", "0.3.5");
        new ContinuationBody(context, loading, outcome, null, 10).invoke(null, null);
        // An equal version leaves no outcome, only a toast, which needs an idle to be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(outcome.getValue());
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // With no GitHub release, the blog's version, notes and download URL are used instead.
        serve("none", "0.4.1");
        new ContinuationBody(context, loading, outcome, null, 10).invoke(null, null);
        VersionedPayload fromBlog = (VersionedPayload) outcome.getValue();
        assertEquals("0.4.1", fromBlog.release.version);
        assertEquals("博客", fromBlog.release.notes.get(0));
        assertTrue(fromBlog.release.url.startsWith(blog.base + "/download/"));

        // loading is set back to true so that the failure path is also seen clearing it.
        loading.setValue(true);
        serve("none", "none");
        new ContinuationBody(context, loading, outcome, null, 10).invoke(null, null);
        assertSame(LoadFailure.INSTANCE, outcome.getValue());
        assertEquals(Boolean.FALSE, loading.getValue());
    }
}
