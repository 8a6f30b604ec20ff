/*
 * Repeats a container request of AdController once the ad SDK is ready: variant 1 through
 * loadAd, variant 0 through loadAdWithGroup.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenrizo.project.activity.StartActivity;

/**
 * Keeps the arguments of one container request so it can be replayed as an AdExecutor; execute
 * hands back whatever AdResult the repeated controller call returns.
 */
public final class SplashRetryTask implements AdExecutor {
    public final AdController controller;
    public final Activity activity;
    public final ViewGroup group;
    public final AdContext adContext;
    public final AdErrorListener listener;
    public final int variant;

    public SplashRetryTask(AdController controller, Activity activity, ViewGroup group, AdContext adContext,
            AdErrorListener listener, int variant) {
        this.controller = controller;
        this.activity = activity;
        this.group = group;
        this.adContext = adContext;
        this.listener = listener;
        this.variant = variant;
    }

    @Override
    public AdResult execute() {
        // Only variant 1 takes loadAd, whose cast throws ClassCastException unless the stored
        // activity is a StartActivity; every other variant value, not just 0, falls through to
        // loadAdWithGroup.
        if (variant == 1) {
            return controller.loadAd((StartActivity) activity, group, adContext, listener);
        }
        return controller.loadAdWithGroup(activity, group, adContext, listener);
    }
}
