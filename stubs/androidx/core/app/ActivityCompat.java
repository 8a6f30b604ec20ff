// Stand-in for AndroidX ActivityCompat: a is its deferred recreate step, handing on to the
// platform Activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** Recreates the activity unless it is already finishing. */
    public static void a(Activity activity) {
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
