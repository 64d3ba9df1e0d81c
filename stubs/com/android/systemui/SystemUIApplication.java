/* Stand-in for SystemUI (a host that can't be had here): its application, the context that the module's receiver is registered on. */
package com.android.systemui;

import android.app.Application;
import android.content.Context;

public class SystemUIApplication extends Application {
    public void attach(Context base) {
        attachBaseContext(base);
    }

    @Override
    public void onCreate() {
    }
}
