/*
 * Loads and shows one splash ad for a slot key, reporting to its SplashAdListener, or shows an ad
 * for a request context. Each request is handed to the ad SDK, whose failure answer reaches the
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenrizo.ads.gromore.AdFacade;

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

    /** The SDK request for a code id. */
    public static SplashAdParams params(String codeId) {
        SplashAdParams params = new SplashAdParams();
        params.codeId = codeId;
        return params;
    }

    public void load(Activity activity, ViewGroup group, String key, int attempt) {
        AdSdkManager.instance.getNetwork().createAdNative(activity).loadSplashAd(params(key), (code, message) -> {
            SplashAdListener target = listener;
            if (target != null) {
                target.onError(code, message);
            }
        }, AdFacade.shared.loadTimeout);
    }

    public void show(Activity activity, ViewGroup group, String key, int attempt) {
        load(activity, group, key, attempt);
    }

    /** Shows a full-screen ad for the context's slot; the SDK's failure reaches the listener. */
    public ShownAd show(Activity activity, AdContext adContext, AdErrorListener listener) {
        String key = adContext.config == null ? null : adContext.config.slotId;
        AdSdkManager.instance.getNetwork().createAdNative(activity).loadFullScreenVideoAd(params(key),
                (code, message) -> listener.onAdError(new AdInfo(code, 0, message)));
        return new ShownAd();
    }
}
