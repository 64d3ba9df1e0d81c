package unnamed;

/** What the home page's update dialog shows: a newer release (VersionedPayload) or the check's failure (LoadFailure). */
public class DialogRequest {

}
