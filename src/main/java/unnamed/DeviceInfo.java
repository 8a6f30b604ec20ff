/*
 * Device and app details for upload payloads.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Static readers of the package name, ANDROID_ID, app label and version name, each taken fresh
 * from the given Context on every call.
 */
public final class DeviceInfo {
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion(Context context) {
        try {
            // A failed package lookup returns an empty string instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
