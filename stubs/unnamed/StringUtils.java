/* Stand-in (UI toolkit and Kotlin library, renamed): string helpers. */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }

    /**
     * Java trim strips only chars up to U+0020, while Kotlin's isBlank and trim also treat Unicode
     * whitespace such as a no-break space as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static List split(String text, String delimiter) {
        return Arrays.asList(text.split(Pattern.quote(delimiter), -1));
    }

    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
