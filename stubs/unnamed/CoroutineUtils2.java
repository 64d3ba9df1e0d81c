/* Stand-in (UI toolkit): image resources and the external-link icon. */
package unnamed;

public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static ImagePainter painterResource(int id, Composer2 composer) {
        return new ImagePainter(id);
    }

    public static VectorIcon externalIcon() {
        return Icons.square("External");
    }
}
