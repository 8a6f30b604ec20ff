/*
 * Process-wide state of the permission flow: the host in front, how many requests it made, whether
 * one is running, the callback waiting for its answer and the explanation dialog; the main-thread
 * handler the steps are posted on, and handle, which opens the app's settings page so the user can
 * grant what was denied.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class PermissionSettings {
    public static PermissionHost currentHost;
    public static int requestCount;
    public static boolean requesting;
    public static Runnable pendingCallback;
    public static Dialog dialog;
    public static boolean dialogVisible;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void handle(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
