/* Stand-in for SystemUI (a host that can't be had here): the resource id that the module reads by reflection. */
package com.android.systemui.res;

public final class R {
    public static final class id {
        public static final int keyguard_security_container = 0x0e0b0001;
    }
}
