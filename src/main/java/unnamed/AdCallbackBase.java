/*
 * Base of the SDK-facing ad callbacks, tagged with the ad kind; every event does nothing unless
 * overridden.
 */
package unnamed;

public abstract class AdCallbackBase {
    public final int kind;

    public AdCallbackBase(int kind) {
        this.kind = kind;
    }

    public void onCached() {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onError(int code, String message) {
    }

    public void onLoaded() {
    }

    public void onRewardArrived(int rewardType, boolean rewardValid) {
    }

    public void onRewardVerify(boolean valid, int amount, String rewardName, int errorCode, String errorMessage) {
    }

    public void onShown() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoError() {
    }
}
