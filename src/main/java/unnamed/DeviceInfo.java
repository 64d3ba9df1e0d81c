/*
 * Immutable values set once in the constructor. DeviceInfoUpdater uses label when it is present,
 * and otherwise joins name, version and apiVersion.
 */
package unnamed;

/** The Xposed framework's identity. */
public final class DeviceInfo {

    public final int versionCode;
    public final int apiVersion;
    public final String name;
    public final String version;
    public final String label;

    public DeviceInfo(int versionCode, int apiVersion, String name, String version, String label) {
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.name = name;
        this.version = version;
        this.label = label;
    }
}
