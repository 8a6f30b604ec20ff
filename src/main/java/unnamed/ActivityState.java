/*
 * Tells whether an activity can still be used for UI work.
 */
package unnamed;

import android.app.Activity;

public final class ActivityState {
    /** True for no activity, or one that is finishing or destroyed. */
    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
