/*
 * Loads one interstitial through the ad SDK and keeps the loaded ad; load results go to whatever
 * listener is set when they arrive, so a preloaded ad can be handed to a later request.
 */
package unnamed;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class AdDelegate {
    public Object loadedAd;
    public Object cachedListener;
    public AdLoadListener listener;

    public void load(Activity activity, String adId, AdLoadListener listener) {
        this.listener = listener;
        KsAdSDK.getLoadManager().loadInterstitialAd(scene(adId), (code, message) -> {
            AdLoadListener current = this.listener;
            if (current != null) {
                current.onFailed(code, message);
            }
        });
    }

    public boolean show(Activity activity) {
        if (loadedAd == null) {
            return false;
        }
        ((com.byazt.kwh.or) loadedAd).showFullScreenVideoAd(activity);
        return true;
    }

    /** The SDK scene of a numeric slot id; a non-numeric id gives position 0. */
    public static KsScene scene(String adId) {
        long posId;
        try {
            posId = Long.parseLong(adId);
        } catch (NumberFormatException e) {
            posId = 0L;
        }
        return new KsScene.Builder(posId).build();
    }
}
