/*
 * Starts a splash ad request for a KsSplashLoader. The loader's adn id becomes the scene id, and
 * KsSceneConfigurator fills the scene from the slot values for SPLASH. A SplashAdListener built
 * from this helper, the slot values and the loader's GM bridge receives the SDK's answer through
 * its ksListener.
 */
package unnamed;

import com.bytedance.msdk.adapter.ks.KsSplashLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsSplashAdHelper {
    public boolean loading;
    public final KsSplashLoader loader;

    public KsSplashAdHelper(KsSplashLoader loader) {
        this.loader = loader;
    }

    public final void loadSplashAd(MediationAdSlotValueSet mediationAdSlotValueSet) {
        KsSplashLoader ksSplashLoader = this.loader;
        MediationApiLog.i("TMe", "KsSplashLoader realLoader adnId:" + ksSplashLoader.getAdnId());
        long adnId;
        try {
            // An id that cannot be converted to a long fails the load through the loader with code
            // 80001, and no request is sent.
            adnId = Long.valueOf(ksSplashLoader.getAdnId()).longValue();
        } catch (Exception e) {
            ksSplashLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        KsSceneConfigurator.apply(builder, mediationAdSlotValueSet, "SPLASH");
        KsScene scene = builder.build();
        KsSplashAdListener splashAdListener = new KsSplashAdListener(this, mediationAdSlotValueSet, ksSplashLoader.getGMBridge());
        MediationApiLog.i("TMe", "KsSplashLoader loadAd");
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, splashAdListener.ksListener);
    }
}
