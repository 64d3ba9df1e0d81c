/*
 * Stand-in for the Xposed framework's service binder helper: a registered listener is bound at
 * once to the stand-in service.
 */
package io.github.libxposed.service;

public final class XposedServiceHelper {
    private XposedServiceHelper() {
    }

    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    public static void registerListener(OnServiceListener listener) {
        listener.onServiceBind(new XposedService());
    }
}
