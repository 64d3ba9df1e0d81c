/*
 * Stand-in for the Xposed framework's service as the settings app sees it (the framework is a
 * host that can't run here). It answers as itself: the stand-in's own name, version and API level.
 */
package io.github.libxposed.service;

public class XposedService {
    public int getAPIVersion() {
        return 100;
    }

    public String getFrameworkName() {
        return "Xposed stand-in";
    }

    public String getFrameworkVersion() {
        return "1.0";
    }

    public long getFrameworkVersionCode() {
        return 1;
    }
}
