/*
 * Repeats a request of AdController without container once the ad SDK is ready: variant 1
 * through loadAdInternal, variant 2 through loadAdWithActivity.
 */
package unnamed;

import android.app.Activity;

import com.fenrizo.project.activity.StartActivity;

/**
 * Replays one container-less AdController request once the ad SDK is ready, with the activity,
 * context and listener it was first given. Variant 1 goes through loadAdInternal. Any other value,
 * not only 2, goes through loadAdWithActivity.
 */
public final class AdRetryTask implements AdExecutor {
    public final AdController controller;
    public final Activity activity;
    public final AdContext adContext;
    public final AdErrorListener listener;
    public final int variant;

    public AdRetryTask(AdController controller, Activity activity, AdContext adContext, AdErrorListener listener, int variant) {
        this.controller = controller;
        this.activity = activity;
        this.adContext = adContext;
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public AdResult execute() {
        if (variant == 1) {
            // This cast throws ClassCastException when a variant 1 task holds an activity that is
            // not a StartActivity.
            return controller.loadAdInternal((StartActivity) activity, adContext, listener);
        }
        return controller.loadAdWithActivity(activity, adContext, listener);
    }
}
