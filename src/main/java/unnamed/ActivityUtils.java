/*
 * Activity steps of a permission request: afterRequest ends the request that
 * SplashAdController.requestPermissions started, so a new one may begin.
 */
package unnamed;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void afterRequest(Activity activity) {
        PermissionSettings.requesting = false;
    }
}
