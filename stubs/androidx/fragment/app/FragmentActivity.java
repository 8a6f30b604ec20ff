// Stand-in for AndroidX FragmentActivity: its fragment manager hands on to the platform one.
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    public boolean fragmentsAttached;

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    // The context-available hook: attaches the fragment host to the activity.
    public static void e(FragmentActivity activity, Context context) {
        activity.fragmentsAttached = true;
    }

    // Request codes must fit in the lower 16 bits.
    public final void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
