/*
 * Stand-in for the Xposed framework (a host that can't be had here): the entry interface that
 * assets/xposed_init names. XposedRunner loads the class and calls handleLoadPackage.
 */
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
