/*
 * Starts the splash load of a request into its container, reporting to the request's listener.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Packs the five arguments of one splash load so the load can be posted and run later; run passes
 * the fields unchanged except the AdContext, from which the ad id is read only when run executes.
 */
public final class SplashLoadTask implements Runnable {
    public final ReportSender splash;
    public final Activity activity;
    public final ViewGroup group;
    public final AdContext adContext;
    public final SplashLoadListener listener;

    public SplashLoadTask(ReportSender splash, Activity activity, ViewGroup group, AdContext adContext, SplashLoadListener listener) {
        this.splash = splash;
        this.activity = activity;
        this.group = group;
        this.adContext = adContext;
        this.listener = listener;
    }

    @Override
    public void run() {
        splash.loadSplash(activity, group, ActivityState.getAdId(adContext), listener);
    }
}
