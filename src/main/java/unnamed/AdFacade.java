/*
 * Entry point that lets screens request ads behind a single validity check. canShowAd gates every
 * request on a non-blank slot id and entry name, a live activity and an initialized AdRuntime.
 * loadAd and showAd then reuse an ad the AdLoadManager already holds for the same slot parameters,
 * or else ask its provider for one, inside a container when a ViewGroup is given. Successful
 * results are wrapped in a ReportSender, while refusals end in AdSession.EMPTY.
 * showInterstitialThen puts an ad in front of a Runnable and still runs the Runnable when no ad
 * can be requested.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.fenrizo.project.activity.StartActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 门面：广告调用入口。
 *
 * 异常均被捕获并通过 {@link AdListener#onError(int, String)} 回传，不会向调用方透传。
 */
public final class AdFacade {

    public static final AdFacade INSTANCE = new AdFacade();

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Checks run in order and stop at the first failure, so a blank slot id reports -9201 even
     * when the activity is also finishing. With a null listener the method just returns false and
     * makes no callback.
     */
    public static boolean canShowAd(Activity activity, AdInfo config, String s2sEntryName,
            AdListener listener) {
        if (isNotBlank(config.slotId) && isNotBlank(s2sEntryName)) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                if (listener != null) {
                    listener.onError(-9202, "Activity is not available.");
                }
                return false;
            }
            if (!AdRuntime.initialized) {
                if (listener != null) {
                    listener.onError(-9203, "Ad SDK is not initialized.");
                }
                return false;
            }
            return true;
        }
        if (listener != null) {
            listener.onError(-9201, "Ad config or key is incomplete.");
        }
        return false;
    }

    public static boolean isNotBlank(String string) {
        return string != null && !string.trim().isEmpty();
    }

    public static AdSession loadAd(StartActivity activity, ViewGroup group, String s2sEntryName, AdListener listener) {
        AdInfo config = new AdInfo(1, 1, "YOUR_SPLASH_AD_SLOT_ID");
        if (!canShowAd(activity, config, s2sEntryName, listener)) {
            return AdSession.EMPTY;
        }
        try {
            AdCallbackAdapter callback = new AdCallbackAdapter(listener == null ? AdListener.EMPTY : listener);
            AdHandle loaded;
            if (group != null) {
                AdLoadManager manager = AdRuntime.loadManager;
                SlotRequest request = new SlotRequest(config);
                request.entryName = s2sEntryName;
                SlotParams params = new SlotParams(request);
                // A non-null result from findLoaded is used as is, and the provider is not asked.
                // Otherwise the provider gets the callback wrapped by the manager for this
                // activity and these params.
                loaded = manager.findLoaded(callback, params);
                if (loaded == null) {
                    loaded = ((AdProvider) manager.provider).loadInContainer(activity, group, params,
                            manager.wrapCallback(activity, params, callback));
                }
            } else {
                AdLoadManager manager = AdRuntime.loadManager;
                SlotRequest request = new SlotRequest(config);
                request.entryName = s2sEntryName;
                SlotParams params = new SlotParams(request);
                loaded = manager.findLoaded(callback, params);
                if (loaded == null) {
                    loaded = ((AdProvider) manager.provider).load(activity, params,
                            manager.wrapCallback(activity, params, callback));
                }
            }
            return new ReportSender(1, loaded);
        } catch (Throwable throwable) {
            Log.e("AdFacade", "load ad failed", throwable);
            if (listener != null) {
                listener.onError(-1, throwable.getMessage());
            }
            return AdSession.EMPTY;
        }
    }

    public static void showInterstitialThen(Activity activity, String s2sEntryName, Runnable runnable) {
        AdInfo config = new AdInfo(3, 1, "YOUR_INTERSTITIAL_AD_SLOT_ID");
        if (!canShowAd(activity, config, s2sEntryName, null)) {
            // A failed check does not stop the continuation: the Runnable goes to runIfActive,
            // which skips it only for a finishing or destroyed activity. The catch below does the
            // same.
            runIfActive(activity, runnable);
            return;
        }
        try {
            // The ContinueAction given to loadRewardAd carries the activity and Runnable with the
            // value 0, whereas runIfActive passes 1.
            AdRuntime.loadManager.loadRewardAd(activity, config, s2sEntryName, new ContinueAction(activity, runnable, 0));
        } catch (Throwable throwable) {
            Log.e("AdFacade", "interstitial ad gate failed", throwable);
            runIfActive(activity, runnable);
        }
    }

    /**
     * The Runnable is posted only if the activity is neither finishing nor destroyed at call time;
     * otherwise it is dropped.
     */
    public static void runIfActive(Activity activity, Runnable runnable) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new ContinueAction(activity, runnable, 1));
        }
    }

    /**
     * Same flow as loadAd but through the provider's show methods, and the config comes from the
     * caller instead of being built here.
     */
    public static AdSession showAd(Activity activity, ViewGroup group, AdInfo config, String s2sEntryName, AdListener listener) {
        if (!canShowAd(activity, config, s2sEntryName, listener)) {
            return AdSession.EMPTY;
        }
        try {
            // AdListener.EMPTY stands in for a null listener inside the callback, while errors in
            // the catch below reach only a non-null listener.
            AdCallbackAdapter callback = new AdCallbackAdapter(listener == null ? AdListener.EMPTY : listener);
            AdHandle requested;
            if (group != null) {
                AdLoadManager manager = AdRuntime.loadManager;
                SlotRequest request = new SlotRequest(config);
                request.entryName = s2sEntryName;
                SlotParams params = new SlotParams(request);
                requested = manager.findLoaded(callback, params);
                if (requested == null) {
                    requested = ((AdProvider) manager.provider).showInContainer(activity, group, params,
                            manager.wrapCallback(activity, params, callback));
                }
            } else {
                AdLoadManager manager = AdRuntime.loadManager;
                SlotRequest request = new SlotRequest(config);
                request.entryName = s2sEntryName;
                SlotParams params = new SlotParams(request);
                requested = manager.findLoaded(callback, params);
                if (requested == null) {
                    requested = ((AdProvider) manager.provider).show(activity, params,
                            manager.wrapCallback(activity, params, callback));
                }
            }
            return new ReportSender(1, requested);
        } catch (Throwable throwable) {
            Log.e("AdFacade", "show ad failed", throwable);
            String message = throwable.getMessage();
            if (listener != null) {
                listener.onError(-1, message);
            }
        }
        return AdSession.EMPTY;
    }
}
