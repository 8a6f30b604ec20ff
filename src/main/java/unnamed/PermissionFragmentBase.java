/*
 * Base of the fragments that run a permission request for an activity.
 */
package unnamed;

import android.app.Activity;

public abstract class PermissionFragmentBase {
    public final Activity activity;
    public final Object host;

    public PermissionFragmentBase(Activity activity, Object host) {
        this.activity = activity;
        this.host = host;
    }
}
