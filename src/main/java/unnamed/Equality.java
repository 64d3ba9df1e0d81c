package unnamed;

/** The notify and date sections' icons, built once by IconPreviewLambda. */
public final class Equality {
    public static VectorIcon notesIcon;
    public static VectorIcon dateIcon;

    private Equality() {
    }
}
