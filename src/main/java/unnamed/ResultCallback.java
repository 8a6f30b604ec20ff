/*
 * Result callback of a backend request, by kind, holding its target; a feedback failure reaches
 * the screen through DispatchTask 19. Kinds 5 and 6 load draw and reward video ads.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;

public class ResultCallback {
    public final int kind;
    public Object target;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    /** Reward video load (kind 6); the SDK's answer goes to the listener. */
    public void load(Activity activity, String adId, AdCallbackBase listener) {
        KsAdSDK.getLoadManager().loadRewardVideoAd(AdDelegate.scene(adId), listener::onError);
    }

    /** Draw ad load into a container (kind 5). */
    public void loadDraw(Activity activity, ViewGroup group, DrawRequestHolder request, RewardAdCallback listener) {
        KsAdSDK.getLoadManager().loadDrawAd(AdDelegate.scene(request.adId), listener::onError);
    }
}
