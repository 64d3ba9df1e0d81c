package unnamed;

/** An installed app. */
public final class AppInfo {
    public String label;
    public String packageName;
    public boolean isSystem;

}
