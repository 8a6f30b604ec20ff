/*
 * Follow-up of a first-splash event: 0 skipped, 1 rendered, 2 closed, 3 shown.
 */
package unnamed;

import com.fenrizo.project.activity.StartActivity;

/**
 * Reacts to one first-splash event for the listener's StartActivity, but only while the screen has
 * not yet navigated and is still active.
 */
public final class FirstSplashAction implements Runnable {
    public final StartSplashListener listener;
    public final int event;

    public FirstSplashAction(StartSplashListener listener, int event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        StartActivity activity = listener.activity;
        // A screen that already left for main, or is no longer active, ignores late splash events.
        if (activity.navigated || !activity.active) {
            return;
        }
        switch (event) {
            case 1:
                activity.mainHandler.post(new SplashStageTask(activity, activity.splashContainer, activity.firstSplash, 1, new StartActivityTask(activity, 0)));
                return;
            case 3:
                activity.splashBusy = true;
                return;
            // Codes 0 and 2, and any unknown code, go straight to the main screen.
            default:
                activity.navigateToMain();
        }
    }
}
