/*
 * Identity the revenue uploads carry: app id, channel, version and the device's unique id; and the
 * collector backend.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import unnamed.AdUtils;

public final class CollectorSettings {
    public static final GroMoreCollectorApi api = new GroMoreCollectorApi();
    public static String appId = "com.cghz.gjytx";
    public static String channel = "official";
    public static String appVersion = "1.0";

    private CollectorSettings() {
    }

    public static String deviceId(Context context) {
        return AdUtils.getUniqueId(context);
    }
}
