/*
 * Keeps ads loaded ahead of time by slot key and passes new requests to its provider; callbacks
 * are dropped once the requesting activity is gone.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class AdLoadManager {
    public final Object provider;
    public final Map<String, AdHandle> loaded = new HashMap<>();

    public AdLoadManager(Object provider) {
        this.provider = provider;
    }

    /** Takes a preloaded ad for these params; null on a cache miss. */
    public AdHandle findLoaded(AdCallbackAdapter callback, SlotParams params) {
        AdHandle handle = loaded.remove(params.key());
        return handle == null || handle.released ? null : handle;
    }

    public AdCallbackAdapter wrapCallback(Activity activity, SlotParams params, AdCallbackAdapter callback) {
        return new AdCallbackAdapter((code, message) -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.onError(code, message);
            }
        });
    }

    /** Shows an ad before then; then runs when the ad cannot be had. */
    public void loadRewardAd(Activity activity, AdInfo config, String entryName, ContinueAction then) {
        SlotRequest request = new SlotRequest(config);
        request.entryName = entryName;
        ((AdProvider) provider).show(activity, new SlotParams(request),
                new AdCallbackAdapter((code, message) -> then.run()));
    }
}
