/*
 * Events of a reward/draw ad as the ad reports them.
 */
package unnamed;

public abstract class RewardAdCallback implements AdRequestCallback {
    public abstract void onShow();

    public abstract void onClose();

    public abstract void onError(int code, String message);

    public abstract void onComplete();

    public abstract void onRenderSuccess(float width, float height);

    public abstract void onSkip();
}
