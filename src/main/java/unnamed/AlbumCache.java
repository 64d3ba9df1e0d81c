package unnamed;

/** The cover section's icon, built once by IconPreviewLambda. */
public final class AlbumCache {
    public static VectorIcon icon;

    private AlbumCache() {
    }
}
