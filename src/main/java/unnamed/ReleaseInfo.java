package unnamed;

import java.util.List;

/** A release as a source describes it: its version, the notes' lines, the APK's address and a fallback address ("" for none). */
public final class ReleaseInfo {
    public String version;
    public List<String> notes;
    public String url;
    public String fallbackUrl;
}
