package unnamed;

/** The restart block of showPreviewPanel (its argument). */
public final class PreviewRecompose {
    public boolean enabled;

}
