/*
 * Robolectric tests for PrefsHelper and DiagLog. Values are written through PrefsHelper and read
 * back through a second context. Diagnostic events are read through the provider's dump query,
 * after both the main looper and DiagLog's writer thread have been advanced, so each assertion
 * sees only what has been flushed to storage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrefsAndDiagTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // DiagLog keeps its switch, its device-info flag and its event buffer in statics, so they
        // are reset here to keep one test's state from leaking into the next.
        DiagLog.enabled = false;
        DiagLog.deviceInfoAdded = false;
        DiagLog.events.clear();
    }

    @Test
    public void storeKeepsStringsAndIntsAndFallsBackToDefaults() throws Exception {
        assertEquals(150, PrefsHelper.getInt(context, "overlay_alpha", PrefsHelper.defaultInt("overlay_alpha")));
        assertEquals(28, PrefsHelper.readCoverSize(context));
        assertEquals(0, PrefsHelper.defaultInt("block_left_shade"));
        PrefsHelper.putValue(context, "clock_weight", 700);
        PrefsHelper.putValue(context, "date_signature", "hello, world");
        // A fresh context for the same package must still see both values, so putValue has to
        // store them beyond the given context.
        Context other = context.createPackageContext(context.getPackageName(), 0);
        assertEquals(700, PrefsHelper.getInt(other, "clock_weight", 0));
        assertEquals("hello, world", PrefsHelper.getString(other, "date_signature"));
        Map<String, Integer> ints = PrefsHelper.readIntValues(other);
        assertEquals(Integer.valueOf(700), ints.get("clock_weight"));
        // readIntValues returns integer entries only, so the string under date_signature is left
        // out.
        assertFalse(ints.containsKey("date_signature"));
        assertNull(PrefsHelper.getString(other, "missing"));
    }

    @Test
    public void emptySelectionIsStoredAsTheSentinel() {
        assertTrue(PrefsHelper.selectedPackages(context).isEmpty());
        // An empty set is saved as the lone entry __NONE__. This keeps a deliberate empty choice
        // apart from the never-written case, which reads as empty above.
        PrefsHelper.writeSelectedPackages(context, Set.of());
        assertEquals(Set.of("__NONE__"), PrefsHelper.selectedPackages(context));
        PrefsHelper.writeSelectedPackages(context, Set.of("com.example.player"));
        assertEquals(Set.of("com.example.player"), PrefsHelper.selectedPackages(context));
    }

    @Test
    public void diagnosticsFlushTwoSecondsAfterTheLastChangeAndKeepEighty() throws Exception {
        DiagLog.init(context, false);
        DiagLog.log("while off");
        idle(2500);
        assertNull(dump().get("diag_events"));

        DiagLog.init(context, true);
        idle(100);
        // The enable notice is in the dump after 100 ms, well short of the two-second wait that
        // the later events need.
        assertTrue(dump().get("diag_events").endsWith("diag enabled (debug_log on)"));
        for (int i = 0; i < 100; i++) DiagLog.log("event " + i);
        idle(1900);
        // At 1900 ms after the last log call the batch is still unwritten. With 200 ms more, 2100
        // in all, it is past the two-second mark.
        assertFalse(dump().get("diag_events").contains("event 99"));
        idle(200);
        String[] lines = dump().get("diag_events").split("\n");
        // 101 entries were logged: the enable notice and events 0 to 99. Keeping the newest 80
        // drops 21 of them, so the oldest kept is event 20.
        assertEquals(80, lines.length);
        assertTrue(lines[0].endsWith("event 20"));
        assertTrue(lines[79].endsWith("event 99"));
        assertEquals("robolectric", dump().get("device_model"));
    }

    private Map<String, String> dump() {
        Map<String, String> out = new LinkedHashMap<>();
        try (Cursor c = context.getContentResolver().query(PrefsHelper.dumpUri, null, null, null, null)) {
            while (c.moveToNext()) out.put(c.getString(0), c.getString(1));
        }
        return out;
    }

    /** Advances the main looper, then lets the single writer thread finish. */
    private static void idle(long ms) throws Exception {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        DiagLog.executor.submit(() -> { }).get();
    }
}
