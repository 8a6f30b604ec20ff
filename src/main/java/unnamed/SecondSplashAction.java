/*
 * Follow-up of a second-splash event: 0 closed, 1 shown, 2 rendered, 3 skipped.
 */
package unnamed;

import com.fenrizo.project.activity.StartActivity;

public final class SecondSplashAction implements Runnable {
    public final StartSplashListener listener;
    public final int event;

    public SecondSplashAction(StartSplashListener listener, int event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        StartActivity activity = listener.activity;
        // Once the activity has moved to main or is inactive, late events are ignored.
        if (activity.navigated || !activity.active) {
            return;
        }
        switch (event) {
            // When the ad is rendered, the second ad is marked ready and stage 2 is posted on the
            // main handler, with StartActivityTask 1 as its follow-up.
            case 2:
                activity.secondReady = true;
                activity.mainHandler.post(new SplashStageTask(activity, activity.splashContainer, activity.secondSplash, 2, new StartActivityTask(activity, 1)));
                return;
            case 1:
                // When the ad is shown, the splash is only marked busy; nothing navigates.
                activity.splashBusy = true;
                return;
            // Closed, skipped and any unknown event go straight to main.
            default:
                activity.navigateToMain();
        }
    }
}
