/*
 * Ad helpers: permission check, a stored unique id, whether a callback's screen is still alive,
 * error delivery to the ad listener, and theme motion values (duration, interpolator) with fallbacks.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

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
    public static boolean isAlive(AdScreen callback) {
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
        listener.onAdError(new AdInfo(code, 0, message));
    }

    /** The theme's integer for attr (a duration in ms), or fallback when the theme has none. */
    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return fallback;
    }

    /** The interpolator resource the theme names for attr, or fallback when the theme has none. */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return fallback;
    }
}
