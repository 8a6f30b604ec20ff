/*
 * Ad helpers: permission check, a stored unique id, whether a callback's screen is still alive,
 * and error delivery to the ad listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

public final class AdUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ad_utils", Context.MODE_PRIVATE);
        String id = prefs.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }

    /** A null callback has no screen to outlive; otherwise its activity must be neither finishing nor destroyed. */
    public static boolean isAlive(AdContext2 callback) {
        return callback == null || callback.activity == null
                || (!callback.activity.isFinishing() && !callback.activity.isDestroyed());
    }

    /** A reward listener is active while its screen callback is alive; other callbacks always are. */
    public static boolean isActive(AdRequestCallback callback) {
        return !(callback instanceof RewardAdListener) || isAlive(((RewardAdListener) callback).callback);
    }

    public static void dispatchError(AdContext context, AdErrorListener listener, int code, String message) {
        reportError(context, listener, code, message);
    }

    public static void reportError(AdContext context, AdErrorListener listener, int code, String message) {
        Log.w("AdUtils", (context == null ? "" : context.scene) + " error " + code + ": " + message);
        listener.onAdError(new AdError2(code, 0, message));
    }
}
