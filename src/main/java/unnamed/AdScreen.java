/*
 * The screen side of a shown ad: the holder, activity and container it lives in, and the last
 * outcome (1 closed, 2 failed, 3 completed) reported by the ad's callbacks. A reward video request
 * keeps a handler and show task instead, posted once the ad is loaded; kind 4 is the preload cache
 * of interstitials (its current entry).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

public final class AdScreen extends RewardAdCallback {
    public final Object holder;
    public final Activity activity;
    public final ViewGroup group;
    public final int kind;
    public int outcome;
    public final Handler handler;
    public final Runnable showTask;
    public Object current;
    /** The ad SDK start state (an SdkStartState) when this context waits for the SDK start. */
    public Object startState;

    public AdScreen(Object holder, Activity activity, ViewGroup group, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.group = group;
        this.kind = kind;
        this.handler = null;
        this.showTask = null;
    }

    public AdScreen(Object holder, Handler handler, Runnable showTask, int kind) {
        this.holder = holder;
        this.activity = null;
        this.group = null;
        this.kind = kind;
        this.handler = handler;
        this.showTask = showTask;
    }

    public AdScreen(int kind) {
        this(null, (Activity) null, null, kind);
    }

    /** Trimmed id, null when null or blank. */
    public static String normalizeId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return null;
        }
        return id.trim();
    }

    /** Takes a preloaded ad out of use: its results no longer reach the request that preloaded it. */
    public static void detach(PreloadedAd ad) {
        ad.discarded = true;
        AdDelegate adDelegate = ad.slot == null ? null : ad.slot.adDelegate();
        if (adDelegate != null) {
            adDelegate.listener = null;
        }
    }

    public void evict(PreloadedAd ad) {
        if (current == ad) {
            current = null;
        }
    }

    @Override
    public void onLoaded() {
        if (handler != null) {
            handler.post(showTask);
        }
    }

    public void onClosed() {
        outcome = 1;
    }

    public void onFailed() {
        outcome = 2;
    }

    public void onCompleted() {
        outcome = 3;
    }

    /** Preload side: the queued request (DispatchTask 17 starts it), the state and the listener. */
    public Object pendingRequest;
    public LoadState state = LoadState.IDLE;
    public AdListener loadListener;

    /** Hands the load to the ad SDK; its failure answer is delivered through DispatchTask 16. */
    public void load(Context context, String placementId, AdListener listener) {
        synchronized (this) {
            loadListener = listener;
        }
        AdSdkManager.instance.getNetwork().createAdNative(context).loadFullScreenVideoAd(AdLoader.params(placementId),
                (code, message) -> new DispatchTask(16, this, new LoadResult(placementId, code, message)).run());
    }

    public void deliver(LoadResult result) {
        AdListener listener;
        synchronized (this) {
            listener = loadListener;
            loadListener = null;
        }
        if (listener != null && result.code != 0) {
            listener.onError(result.code, result.message);
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClose() {
        onClosed();
    }

    @Override
    public void onError(int code, String message) {
        onFailed();
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    @Override
    public void onRenderSuccess(float width, float height) {
    }

    @Override
    public void onSkip() {
        onClosed();
    }
}
