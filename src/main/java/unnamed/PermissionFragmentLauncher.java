/*
 * Starts a permission request by adding a request fragment by tag, with no container. Its
 * arguments carry an encoded request code and the permission list. Mode 0 uses the platform
 * FragmentManager and any other mode the AndroidX one, and channel 1 picks the retained fragment
 * variant in each.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class PermissionFragmentLauncher extends PermissionFragmentBase {
    public final int mode;

    public PermissionFragmentLauncher(Object manager, int mode, Activity activity) {
        super(activity, manager);
        this.mode = mode;
    }

    @Override
    public final void requestPermissions(List permissions, int channel, PermissionFragmentCallback callback) {
        // Both branches start from 65535, and the platform branch always encodes that value.
        int requestCode = 65535;
        switch (this.mode) {
            case 0:
                RequestFragment requestFragment = channel == 1 ? new RetainedRequestFragment() : new PlainRequestFragment();
                Bundle requestArgs = PermissionFragmentBase.buildArgs(RequestCodes.encode(65535), permissions);
                requestFragment.setArguments(requestArgs);
                // The fragment is made retained and cancellable, with the callback attached before
                // the fragment is added.
                requestFragment.setRetainInstance(true);
                requestFragment.getConfig().cancellable = true;
                requestFragment.getConfig().callback = callback;
                FragmentManager fragmentManager = (FragmentManager) this.manager;
                // With no manager, nothing is added and the method returns without telling the
                // callback.
                if (fragmentManager == null) {
                    return;
                }
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                fragmentManager.beginTransaction().add(requestFragment, requestFragment.toString()).commitAllowingStateLoss();
                break;
            default:
                SupportRequestFragment supportFragment = channel == 1 ? new SupportRetainedFragment() : new SupportPlainFragment();
                if (channel == 1) {
                    // Older fragment libraries only accept 8-bit request codes.
                    try {
                        ((FragmentActivity) this.activity).validateRequestPermissionsRequestCode(65535);
                    } catch (IllegalArgumentException e) {
                        // Only an IllegalArgumentException lowers the code to 255; any other
                        // exception keeps 65535, and for a channel other than 1 the check is skipped.
                        requestCode = 255;
                    } catch (Exception unused) {
                    }
                }
                Bundle supportArgs = PermissionFragmentBase.buildArgs(RequestCodes.encode(requestCode), permissions);
                supportFragment.setArguments(supportArgs);
                supportFragment.setRetainInstance(true);
                supportFragment.getConfig().cancellable = true;
                supportFragment.getConfig().callback = callback;
                androidx.fragment.app.FragmentManager supportFragmentManager = (androidx.fragment.app.FragmentManager) this.manager;
                if (supportFragmentManager == null) {
                    return;
                }
                supportFragmentManager.beginTransaction().add(supportFragment, supportFragment.toString()).commitAllowingStateLoss();
                break;
        }
    }
}
