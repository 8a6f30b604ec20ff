/*
 * Forwards reward-ad events to an AdErrorListener only while AdUtils.isAlive reports the
 * AdScreen callback as alive; otherwise each event is dropped. Close, complete and error also
 * notify the callback after the listener, and errors pass through AdUtils.dispatchError together
 * with the AdContext tracker.
 */
package unnamed;

public final class RewardAdListener extends RewardAdCallback {
    public final AdScreen callback;
    public final AdErrorListener player;
    public final AdContext tracker;

    public RewardAdListener(AdScreen callback, AdErrorListener player, AdContext tracker) {
        this.callback = callback;
        this.player = player;
        this.tracker = tracker;
    }

    @Override
    public final void onShow() {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.player.onShow();
    }

    @Override
    public final void onClose() {
        AdScreen callback = this.callback;
        if (!AdUtils.isAlive(callback)) {
            return;
        }

        this.player.onClose();
        // onClosed is reached only when the callback is non-null as well as alive.
        if (callback != null) {
            callback.onClosed();
        }

    }

    @Override
    public final void onError(int code, String message) {
        AdScreen callback = this.callback;
        if (!AdUtils.isAlive(callback)) {
            return;
        }

        // The code and message reach dispatchError with the tracker and listener before onFailed
        // is sent to the callback.
        AdUtils.dispatchError(this.tracker, this.player, code, message);
        if (callback != null) {
            callback.onFailed();
        }

    }

    @Override
    public final void onComplete() {
        AdScreen callback = this.callback;
        if (!AdUtils.isAlive(callback)) {
            return;
        }

        this.player.onComplete();
        if (callback != null) {
            callback.onCompleted();
        }

    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.player.onRenderSuccess(width, height);
    }

    @Override
    public final void onSkip() {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.player.onSkip();
    }
}
