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

public class AdLoader {
    public SplashAdListener listener;

    public void load(Activity activity, ViewGroup group, String key, int attempt) {
        final SplashAdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onError(-1, "no ad for " + key);
            }
        });
    }

    /** Drops the listener, so a late answer reaches no one. */
    public void destroy() {
        listener = null;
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
