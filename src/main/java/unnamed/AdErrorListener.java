/*
 * Ad event sink for one request: forwards shown, closed, rewarded and error events to the screen's
 * ShowListener; the other events are only logged.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Routes one request's ad events to the screen's ShowListener. Errors, shows, closes, skips
 * reported by notifySkipped, and rewards reach the listener. Complete, onSkip, render, cached,
 * clicked, loaded and reward-verify events only go to the debug log. Several events have two entry
 * points that act the same, such as onShow and notifyShown, and onError and onAdError.
 */
public class AdErrorListener {
    public final Activity activity;
    public final AdContext adContext;
    public final ShowListener listener;
    public final AdRuntime runtime;

    public AdErrorListener(Activity activity, AdContext adContext, ShowListener listener, AdRuntime runtime) {
        this.activity = activity;
        this.adContext = adContext;
        this.listener = listener;
        this.runtime = runtime;
    }

    public void onAdError(AdInfo error) {
        // Only code and message are read. Callers build the error as new AdInfo(code, 0, message),
        // which also fills slotId with the message.
        listener.onError(error.code, error.message);
    }

    public void onError(AdInfo error) {
        onAdError(error);
    }

    public void onShow() {
        listener.onShown();
    }

    public void notifyShown() {
        listener.onShown();
    }

    public void onClose() {
        listener.onClosed();
    }

    public void notifyClosed() {
        listener.onClosed();
    }

    public void notifySkipped() {
        // A notified skip is reported to the screen as a close. onSkip only logs it.
        listener.onClosed();
    }

    public void notifyRewarded() {
        listener.onRewarded();
    }

    public void onComplete() {
        log("complete");
    }

    public void onSkip() {
        log("skip");
    }

    public void onRenderSuccess(float width, float height) {
        log("rendered " + width + "x" + height);
    }

    public void notifyCached() {
        log("cached");
    }

    public void notifyClicked() {
        log("clicked");
    }

    public void notifyLoaded() {
        log("loaded");
    }

    public void notifyRewardVerify(int amount, String rewardName, boolean valid) {
        // The verified reward is only logged. The listener hears of a reward only through
        // notifyRewarded.
        log("reward verify " + valid + " " + amount + " " + rewardName);
    }

    private void log(String event) {
        Log.d("AdErrorListener", event);
    }
}
