package unnamed;

/** The clock section's icon, built once by IconPreviewLambda. */
public final class ClockIcons {
    public static VectorIcon worldClockIcon;

    private ClockIcons() {
    }
}
