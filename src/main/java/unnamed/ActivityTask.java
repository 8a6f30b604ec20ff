/*
 * A Runnable that performs one action on its Activity, chosen by kind: 0 calls an ActivityCompat
 * helper, 1 runs ActivityUtils.afterRequest, and every other value, negatives included, runs
 * PermissionSettings.handle.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 操作 Activity 的 Task
 */
public final class ActivityTask implements Runnable {

    public final int kind;
    public final Activity activity;

    public ActivityTask(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Activity activity = this.activity;

        switch (kind) {
            case 0:
                ActivityCompat.a(activity);
                return;
            case 1:
                // This is the kind that SplashAdController.requestPermissions posts 100 ms after a
                // request.
                ActivityUtils.afterRequest(activity);
                return;
            case 2:
                PermissionSettings.handle(activity);
                return;
            case 3:
                PermissionSettings.handle(activity);
                return;
            default:
                PermissionSettings.handle(activity);
                return;
        }
    }
}
