package unnamed;

/** The update check found a newer release: the running version and the release. */
public final class VersionedPayload extends DialogRequest {
    public String version;
    public ReleaseInfo release;
}
