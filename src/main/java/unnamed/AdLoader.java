/*
 * Loads and shows one splash ad for a slot key, reporting to its SplashAdListener, or shows an ad
 * for a request context. No ad network
 * is served here, so every load answers "no ad" through onError, posted on the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdLoader implements AdResult {
    public SplashAdListener listener;
    /** As a deferred AdController result: the result delivered once the SDK is ready, and whether it was destroyed. */
    public AdResult result;
    public boolean destroyed;

    public void deliver(AdResult result) {
        this.result = result;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Drops the listener, so a late answer reaches no one, and destroys a delivered result. */
    public void destroy() {
        destroyed = true;
        listener = null;
        if (result instanceof AdContainerHolder) {
            ((AdContainerHolder) result).destroy();
        }
    }

    public void load(Activity activity, ViewGroup group, String key, int attempt) {
        final SplashAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onError(-1, "no ad for " + key);
            }
        });
    }

    public void show(Activity activity, ViewGroup group, String key, int attempt) {
        load(activity, group, key, attempt);
    }

    /** Shows an ad for the context's slot: none is served, so the listener hears "no ad". */
    public ShownAd show(Activity activity, AdContext adContext, AdErrorListener listener) {
        String key = adContext.config == null ? null : adContext.config.slotId;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(new AdError2(-1, 0, "no ad for " + key)));
        return new ShownAd();
    }
}
