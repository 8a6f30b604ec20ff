/*
 * Stand-in for AMap's com.amap.api.maps.MapsInitializer: only the network switch.
 */
package com.amap.api.maps;

public class MapsInitializer {
    private static boolean netWorkEnable = true;

    public static boolean getNetWorkEnable() {
        return netWorkEnable;
    }

    public static void setNetWorkEnable(boolean enable) {
        netWorkEnable = enable;
    }
}
