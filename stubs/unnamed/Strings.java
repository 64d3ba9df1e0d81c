/* Stand-in (UI toolkit): string resources. */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String stringResource(int id, Composer2 composer) {
        return composer.context.getString(id);
    }
}
