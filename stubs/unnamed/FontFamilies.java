/* Stand-in (UI toolkit): font families. */
package unnamed;

import android.graphics.Typeface;

public final class FontFamilies {
    public static final FontFamily MONOSPACE = new FontFamily(Typeface.MONOSPACE);

    private FontFamilies() {
    }
}
