package unnamed;

/** The sign and entry sections' icons, built once by IconPreviewLambda. */
public final class SectionIcons {
    public static VectorIcon editIcon;
    public static VectorIcon messagesIcon;

    private SectionIcons() {
    }
}
