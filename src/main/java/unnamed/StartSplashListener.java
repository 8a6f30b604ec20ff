/*
 * Routes splash-ad lifecycle callbacks for one of two StartActivity splash screens into work
 * posted on the activity's mainHandler. variant 0 selects the first splash, and every other value
 * selects the second. Shown, skipped, rendered and closed each post a FirstSplashAction or
 * SecondSplashAction carrying an event code. Errors post a StartActivityTask on the activity
 * itself, and clicked and loaded only log. Nothing runs inline in a callback, so the handler
 * decides when and on which thread the follow-up work happens.
 */
package unnamed;

import android.util.Log;

import com.fenrizo.project.activity.StartActivity;

public final class StartSplashListener implements SplashAdListener {

    public final StartActivity activity;
    /**
     * Any value other than 0 is treated as the second splash, so only zero versus non-zero matters
     * here.
     */
    public final int variant;

    public StartSplashListener(StartActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onShown() {
        // The two variants use different codes for the same event. Shown maps to 3 for the first
        // splash but 1 for the second, so each code must match what its own action class expects
        // rather than match the other variant.
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onShown");
                activity.mainHandler.post(new FirstSplashAction(this, 3));
                return;
            default:
                Log.d("StartSplash", "second splash onShown");
                activity.mainHandler.post(new SecondSplashAction(this, 1));
                return;
        }
    }

    @Override
    public final void onSkipped() {
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onSkipped");
                // Skipping the first splash posts code 0, whereas code 0 on the second splash
                // comes from onClosed.
                activity.mainHandler.post(new FirstSplashAction(this, 0));
                return;
            default:
                Log.d("StartSplash", "second splash onSkipped");
                activity.mainHandler.post(new SecondSplashAction(this, 3));
                return;
        }
    }

    @Override
    public final void onClicked() {
        // Clicks trigger no follow-up for either splash; only a log line is written.
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onClicked");
                return;
            default:
                Log.d("StartSplash", "second splash onClicked");
                return;
        }
    }

    @Override
    public final void onRendered() {
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onRendered");
                activity.mainHandler.post(new FirstSplashAction(this, 1));
                return;
            default:
                Log.d("StartSplash", "second splash onRendered");
                activity.mainHandler.post(new SecondSplashAction(this, 2));
                return;
        }
    }

    @Override
    public final void onClosed() {
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onClosed");
                activity.mainHandler.post(new FirstSplashAction(this, 2));
                return;
            default:
                Log.d("StartSplash", "second splash onClosed");
                activity.mainHandler.post(new SecondSplashAction(this, 0));
                return;
        }
    }

    @Override
    public final void onError(int code, String message) {
        switch (this.variant) {
            case 0:
                // A null message is replaced with an empty string before it is appended after the
                // code text.
                Log.e("StartSplash", StringConcat.withInt(code, "first splash onError code=", ", message=").append(message != null ? message : "").toString());
                // Errors bypass the splash action classes and post a StartActivityTask on the
                // activity, with 9 for the first splash and 10 for the second.
                activity.mainHandler.post(new StartActivityTask(activity, 9));
                return;
            default:
                Log.e("StartSplash", StringConcat.withInt(code, "second splash onError code=", ", message=").append(message != null ? message : "").toString());
                activity.mainHandler.post(new StartActivityTask(activity, 10));
                return;
        }
    }

    @Override
    public final void onLoaded() {
        // Loading alone posts nothing; the flow advances only from rendered, shown, skipped,
        // closed or error.
        switch (this.variant) {
            case 0:
                Log.d("StartSplash", "first splash onLoaded");
                return;
            default:
                Log.d("StartSplash", "second splash onLoaded");
                return;
        }
    }
}
