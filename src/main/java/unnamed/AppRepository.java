package unnamed;

/** The installed apps and their cached rows (the apps issue). */
public final class AppRepository {
    public static final Object instanceLock = new Object();
    public static final Object cacheLock = new Object();
    public static java.util.List cachedApps = java.util.Collections.emptyList();
    public static final java.util.LinkedHashMap groupCache = new java.util.LinkedHashMap();
    public android.content.Context context;
    public Object onChange;
}
