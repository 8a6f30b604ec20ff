/*
 * Hands the first load outcome of an interstitial to the request's SplashLoadCallback, once, and
 * only while the request's holder is not destroyed.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards at most one outcome: onLoaded and onFailed share the handled flag, and
 * compareAndSet(false, true) lets only the first call to reach it through, even across threads.
 * The controller and activity fields are kept but not read here.
 */
public final class AutoShowCallback implements AdLoadListener {
    public final AdController controller;
    public final SplashLoadCallback callback;
    public final AdContainerHolder holder;
    /**
     * The flag comes from the caller, so any other listener given the same AtomicBoolean competes
     * for the single delivery.
     */
    public final AtomicBoolean handled;
    public final Activity activity;

    public AutoShowCallback(AdController controller, SplashLoadCallback callback, AdContainerHolder holder,
            AtomicBoolean handled, Activity activity) {
        this.controller = controller;
        this.callback = callback;
        this.holder = holder;
        this.handled = handled;
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        // Because && short-circuits, a destroyed holder never flips the flag; the same guard in
        // onFailed mirrors this.
        if (!holder.isDestroyed() && handled.compareAndSet(false, true)) {
            callback.onLoaded();
        }
    }

    @Override
    public void onFailed(int code, String message) {
        if (!holder.isDestroyed() && handled.compareAndSet(false, true)) {
            callback.onFailed(code, message);
        }
    }
}
