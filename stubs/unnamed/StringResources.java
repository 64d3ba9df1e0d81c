/* Stand-in (UI toolkit): string resources. */
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, Composer2 composer) {
        return composer.context.getString(id);
    }
}
