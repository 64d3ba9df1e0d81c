/* Stand-in (UI toolkit): string resources. */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(int id, Composer2 composer) {
        return composer.context.getString(id);
    }

    /**
     * Strips only chars up to U+0020, unlike Kotlin's trim.
     */
    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }
}
