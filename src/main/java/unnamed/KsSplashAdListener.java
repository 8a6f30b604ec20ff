/*
 * Receives the Kuaishou splash answer for a KsSplashAdHelper: an error ends loading and fails the
 * helper's loader with the SDK's code and message.
 */
package unnamed;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;

public final class KsSplashAdListener {
    public final KsSplashAdHelper helper;
    public final MediationAdSlotValueSet slot;
    public final Object bridge;
    public final KsAdSDK.KsLoadManager.SplashScreenAdListener ksListener;

    public KsSplashAdListener(KsSplashAdHelper helper, MediationAdSlotValueSet slot, Object bridge) {
        this.helper = helper;
        this.slot = slot;
        this.bridge = bridge;
        this.ksListener = (code, msg) -> {
            helper.loading = false;
            helper.loader.notifyAdFailed(code, msg);
        };
    }
}
