package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** The installed apps and their cached rows (icons), shared by every apps page. */
public final class AppRepository {
    public static final Object instanceLock = new Object();
    public static final Object cacheLock = new Object();
    public static java.util.List cachedApps = java.util.Collections.emptyList();
    public static final java.util.LinkedHashMap groupCache = new java.util.LinkedHashMap();
    public android.content.Context context;
    public Object onChange;

    /** Every installed app but this one (label, package, system flag); the list is also cached. */
    public List loadApps() {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (info.packageName.equals(context.getPackageName())) continue;
            AppInfo app = new AppInfo();
            app.label = String.valueOf(info.loadLabel(pm));
            app.packageName = info.packageName;
            app.isSystem = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            apps.add(app);
        }
        synchronized (cacheLock) {
            cachedApps = apps;
        }
        return apps;
    }

    /** An app row's data (its icon), from the cache or loaded once; null for a package that is gone. */
    public AppGroupData loadGroup(String packageName) {
        synchronized (groupCache) {
            AppGroupData cached = (AppGroupData) groupCache.get(packageName);
            if (cached != null) return cached;
        }
        AppGroupData data = new AppGroupData();
        try {
            PackageManager pm = context.getPackageManager();
            data.icon = pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        synchronized (groupCache) {
            groupCache.put(packageName, data);
        }
        return data;
    }
}
