/*
 * Stand-in for XXPermissions' request result callback, the end of a permission request from
 * SplashAdController.checkPermissions: keeps the request's
 * parts and the status the checks gave before it (1 all granted, 2 not), and when run goes on with
 * the caller's callback while the activity is alive.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class PermissionResultCallback implements Runnable {
    public final PermissionFragmentBase fragment;
    public final List permissions;
    public final int initialStatus;
    public final PermissionDispatcher dispatcher;
    public final Activity activity;
    public final Runnable callback;

    public PermissionResultCallback(PermissionFragmentBase fragment, List permissions, int initialStatus,
                                    PermissionDispatcher dispatcher, Activity activity, Runnable callback) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.initialStatus = initialStatus;
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            callback.run();
        }
    }
}
