/* Stand-in (UI toolkit): a font family. */
package unnamed;

import android.graphics.Typeface;

public final class FontFamily {
    final Typeface typeface;

    FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
