/*
 * Ad helpers: whether a callback's screen is still alive, and error delivery to the ad listener.
 */
package unnamed;

import android.util.Log;

public final class AdUtils {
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
