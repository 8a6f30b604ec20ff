/*
 * Requests ads from the Kuaishou SDK: splash slots (type 1) as splash screens, the others as
 * interstitials. SDK errors reach the callback.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

/**
 * Turns a slot request into a Kuaishou SDK load. Each public entry point ignores its activity and
 * container and goes through request. request builds the scene from the config's slot id and
 * returns a fresh AdHandle at once. The handle is released when the SDK answers with a failure,
 * and AdLoadManager.findLoaded then treats it as gone.
 */
public class AdProvider {
    public AdHandle load(Activity activity, SlotParams params, AdCallbackAdapter callback) {
        return request(params, callback);
    }

    public AdHandle loadInContainer(Activity activity, ViewGroup group, SlotParams params, AdCallbackAdapter callback) {
        return request(params, callback);
    }

    public AdHandle show(Activity activity, SlotParams params, AdCallbackAdapter callback) {
        return request(params, callback);
    }

    public AdHandle showInContainer(Activity activity, ViewGroup group, SlotParams params, AdCallbackAdapter callback) {
        return request(params, callback);
    }

    public AdHandle request(SlotParams params, AdCallbackAdapter callback) {
        AdInfo config = params.request.config;
        long posId;
        try {
            // A non-numeric id such as "abc" gives position 0. So does a null id, because
            // parseLong throws NumberFormatException for it.
            posId = Long.parseLong(config.slotId);
        } catch (NumberFormatException e) {
            posId = 0L;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        AdHandle handle = new AdHandle();
        if (config.code == 1) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, (code, msg) -> {
                // The handle is released before the callback runs, so it already reads as released
                // when the caller hears of the failure.
                handle.release();
                callback.onError(code, msg);
            });
        } else {
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, (code, msg) -> {
                handle.release();
                callback.onError(code, msg);
            });
        }
        return handle;
    }
}
