/*
 * Starts a permission request once the user agreed to it; the three-argument form runs the request
 * for an activity and reports to the result callback.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public interface PermissionDispatcher {
    void dispatch();

    void dispatch(Activity activity, List permissions, PermissionResultCallback callback);
}
