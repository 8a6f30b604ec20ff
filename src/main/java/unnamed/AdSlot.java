/*
 * An ad slot by kind: kind 6 loads interstitials through its AdDelegate, kind 12 wraps another
 * slot, kind 5 loads banners into a container.
 */
package unnamed;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;

/**
 * Kind 6 makes its own AdDelegate, the two-argument constructor holds an inner slot, and other
 * kinds hold nothing. adDelegate follows inner slots down to the delegate, so show and destroy act
 * on it.
 */
public final class AdSlot {
    public final int kind;
    public final Object delegate;

    public AdSlot(int kind) {
        this.kind = kind;
        this.delegate = kind == 6 ? new AdDelegate() : null;
    }

    public AdSlot(int kind, AdSlot inner) {
        this.kind = kind;
        this.delegate = inner;
    }

    public void load(Activity activity, SplashRequest request, SplashCallback callback) {
        // Loads a config feed ad for the request's ad id whatever the kind. Only the SDK's failure
        // answer reaches the callback.
        KsAdSDK.getLoadManager().loadConfigFeedAd(AdDelegate.scene(request.adId), callback::onError);
    }

    public AdDelegate adDelegate() {
        if (delegate instanceof AdSlot) {
            return ((AdSlot) delegate).adDelegate();
        }
        return (AdDelegate) delegate;
    }

    public boolean show(Activity activity) {
        AdDelegate adDelegate = adDelegate();
        return adDelegate != null && adDelegate.show(activity);
    }

    public void destroy() {
        AdDelegate adDelegate = adDelegate();
        if (adDelegate != null) {
            // After this, late load results of the delegate reach no listener, but its loaded ad
            // is kept.
            adDelegate.listener = null;
        }
    }
}
