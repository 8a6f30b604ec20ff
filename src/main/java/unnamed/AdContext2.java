/*
 * The screen side of a shown ad: the holder, activity and container it lives in, and the last
 * outcome (1 closed, 2 failed, 3 completed) reported by the ad's callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public final class AdContext2 {
    public final Object holder;
    public final Activity activity;
    public final ViewGroup group;
    public final int kind;
    public int outcome;
    /** The ad SDK start state (an SdkStartState) when this context waits for the SDK start. */
    public Object startState;

    public AdContext2(Object holder, Activity activity, ViewGroup group, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.group = group;
        this.kind = kind;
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

    /** No ad network is served here: the load answers "no ad", posted on the main looper. */
    public void load(Context context, String placementId, AdListener listener) {
        synchronized (this) {
            loadListener = listener;
        }
        new Handler(Looper.getMainLooper()).post(() -> deliver(new LoadResult(placementId, -1, "no ad for " + placementId)));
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
}
