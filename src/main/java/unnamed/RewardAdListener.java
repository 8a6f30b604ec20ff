/*
 * Forwards reward-ad events to an AdErrorListener only while AdUtils.isAlive reports the
 * AdScreen callback as alive; otherwise each event is dropped. Close, complete and error also
 * notify the callback after the listener, and errors pass through AdUtils.dispatchError together
 * with the request's AdContext.
 */
package unnamed;

public final class RewardAdListener extends RewardAdCallback {
    public final AdScreen callback;
    public final AdErrorListener listener;
    public final AdContext adContext;

    public RewardAdListener(AdScreen callback, AdErrorListener listener, AdContext adContext) {
        this.callback = callback;
        this.listener = listener;
        this.adContext = adContext;
    }

    @Override
    public final void onShow() {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.listener.onShow();
    }

    @Override
    public final void onClose() {
        AdScreen callback = this.callback;
        if (!AdUtils.isAlive(callback)) {
            return;
        }

        this.listener.onClose();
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

        // The code and message reach dispatchError with the AdContext and listener before onFailed
        // is sent to the callback.
        AdUtils.dispatchError(this.adContext, this.listener, code, message);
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

        this.listener.onComplete();
        if (callback != null) {
            callback.onCompleted();
        }

    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.listener.onRenderSuccess(width, height);
    }

    @Override
    public final void onSkip() {
        if (!AdUtils.isAlive(this.callback)) {
            return;
        }

        this.listener.onSkip();
    }
}
