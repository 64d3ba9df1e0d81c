/* Stand-in (UI toolkit and Kotlin library, renamed): closing after a failure. */
package unnamed;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) cause.addSuppressed(e);
        }
    }
}
