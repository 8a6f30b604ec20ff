/*
 * Stand-in for XXPermissions' permission fragment factory: the activity and the fragment manager
 * (platform or AndroidX) a request fragment is added to, and the arguments that fragment reads.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionFragmentBase {
    public static final String KEY_CODE = "request_code";
    public static final String KEY_PERMISSIONS = "request_permissions";
    public final Activity activity;
    public final Object manager;

    public PermissionFragmentBase(Activity activity, Object manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public abstract void requestPermissions(List permissions, int channel, PermissionFragmentCallback callback);

    public static Bundle buildArgs(int requestCode, List permissions) {
        ArrayList<String> names = new ArrayList<>();
        for (Object permission : permissions) {
            names.add(String.valueOf(permission));
        }
        Bundle args = new Bundle();
        args.putInt(KEY_CODE, requestCode);
        args.putStringArrayList(KEY_PERMISSIONS, names);
        return args;
    }
}
