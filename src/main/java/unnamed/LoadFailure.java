package unnamed;

/** The update check failed on every source. */
public final class LoadFailure extends DialogRequest {
    public static final LoadFailure INSTANCE = new LoadFailure();

    private LoadFailure() {
    }
}
