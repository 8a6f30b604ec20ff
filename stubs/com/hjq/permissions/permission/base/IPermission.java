// Stand-in for XXPermissions' permission type IPermission: a named permission whose checks hand
// on to the platform permission check (o and G are the shrunk check names the code calls).
package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;

public interface IPermission {
    String getPermissionName();

    /** 1 when the permission is granted, 2 when it is not. */
    default int o(Activity activity) {
        return G(activity, false) ? 1 : 2;
    }

    /** Whether the permission is granted; the flag (skip the special-permission check) is unused here. */
    default boolean G(Activity activity, boolean skipSpecial) {
        return activity.checkSelfPermission(getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }
}
