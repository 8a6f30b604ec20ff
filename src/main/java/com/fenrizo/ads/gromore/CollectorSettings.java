/*
 * Identity the revenue uploads carry: app id, channel, version and a device id kept in the app's
 * preferences; and the collector backend.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class CollectorSettings {
    public static final GroMoreCollectorApi api = new GroMoreCollectorApi();
    public static String appId = "com.cghz.gjytx";
    public static String channel = "official";
    public static String appVersion = "1.0";

    private CollectorSettings() {
    }

    public static String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("collector", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
