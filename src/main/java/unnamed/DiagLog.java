/*
 * Keeps a bounded, timestamped event list and a key/value property map in static state, and sends
 * both out as one ContentValues snapshot. init stores the context and enabled flag, adds device
 * properties once, and forces a first flush. log and putProperty record data at any time, but only
 * while enabled do they mark the state dirty and reschedule the delayed flushAction on the
 * main-thread handler, so a burst of changes is written together.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Collects diagnostic events and properties and writes them through the content resolver while enabled. */
public abstract class DiagLog {
    /**
     * Cap on stored event lines: once 80 are held, the oldest is dropped before each add, so the
     * list never grows past 80.
     */
    private static final int MAX_EVENTS = 80;
    public static volatile Context context;
    public static volatile boolean enabled;
    public static volatile boolean dirty;
    public static volatile boolean deviceInfoAdded;
    public static volatile boolean spareFlag;
    public static final ArrayDeque<String> events = new ArrayDeque<>();
    public static final LinkedHashMap<String, String> properties = new LinkedHashMap<>();
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT);
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final DelayedAction flushAction = new DelayedAction(1);

    public static void init(Context context, boolean enabled) {
        DiagLog.context = context;
        DiagLog.enabled = enabled;
        if (enabled) {
            // Device properties are added only on the first enabled init in the process; later
            // inits keep the values already stored.
            if (!deviceInfoAdded) {
                deviceInfoAdded = true;
                putProperty("device_model", String.valueOf(Build.MODEL));
                String release = Build.VERSION.RELEASE;
                putProperty("device_android", release + " (API " + Build.VERSION.SDK_INT + ")");
                putProperty("device_fingerprint", String.valueOf(Build.FINGERPRINT));
            }
            log("diag enabled (debug_log on)");
            // Forces dirty so this flush writes even if nothing has changed since the last write.
            dirty = true;
            flush();
        }
    }

    public static void flush() {
        if (enabled && dirty) {
            // Cleared before the snapshot is built, so a change made during the write marks the
            // state dirty again; if the context or resolver is null, the flag is still cleared and
            // nothing is written.
            dirty = false;
            Context ctx = context;
            ContentResolver cr = ctx != null ? ctx.getContentResolver() : null;
            if (cr != null) {
                ContentValues cv = new ContentValues();
                synchronized (events) {
                    cv.put("diag_events", String.join("\n", events));
                }
                cv.put("diag_updated_at", String.valueOf(System.currentTimeMillis()));
                synchronized (properties) {
                    for (Map.Entry<String, String> entry : properties.entrySet()) {
                        // Each property becomes its own key next to diag_events and
                        // diag_updated_at, and it is put after them, so a property with either
                        // name replaces that value.
                        cv.put(entry.getKey(), entry.getValue());
                    }
                }
                BackgroundTask task = new BackgroundTask(2);
                task.first = cr;
                task.second = cv;
                // The single-thread executor runs queued writes one at a time, in the order they
                // were submitted.
                executor.execute(task);
            }
        }
    }

    public static void log(String message) {
        synchronized (events) {
            String line = timeFormat.format(new Date()) + " " + message;
            // Example: with 80 lines stored, pollFirst removes the oldest and the add brings the
            // count back to 80.
            if (events.size() >= MAX_EVENTS) {
                events.pollFirst();
            }
            events.add(line);
        }
        if (enabled) {
            dirty = true;
            // Removing before posting keeps at most one pending flushAction, so each call pushes
            // it back to 2000 ms after the latest change.
            handler.removeCallbacks(flushAction);
            handler.postDelayed(flushAction, 2000L);
        }
    }

    public static void putProperty(String key, String value) {
        synchronized (properties) {
            // A repeated key replaces its value but keeps its original position in the
            // LinkedHashMap.
            properties.put(key, value);
        }
        if (enabled) {
            dirty = true;
            handler.removeCallbacks(flushAction);
            handler.postDelayed(flushAction, 2000L);
        }
    }
}
