/*
 * Tells whether an activity can still be used for UI work, and reads an ad request's type and
 * slot id from its AdContext.
 */
package unnamed;

import android.app.Activity;

public final class ActivityState {
    /** True for no activity, or one that is finishing or destroyed. */
    public static boolean isUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static int getAdType(AdContext adContext) {
        return adContext.config.code;
    }

    public static String getAdId(AdContext adContext) {
        return adContext.config.slotId;
    }
}
