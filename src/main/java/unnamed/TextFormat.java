/* The module's log helper (StringHelpers/LogHelper in some files): builds a line and logs it. */
package unnamed;

import android.util.Log;

public final class TextFormat {
    private TextFormat() {
    }

    /** Appends tail to the builder and logs the line under tag. */
    public static void log(StringBuilder builder, String tail, String tag) {
        Log.i(tag, builder.append(tail).toString());
    }

    /** "prefix a between b suffix", left open for more. */
    public static StringBuilder format(int a, int b, String prefix, String between, String suffix) {
        return new StringBuilder(prefix).append(a).append(between).append(b).append(suffix);
    }
}
