/*
 * The screen side of a shown ad: the holder, activity and container it lives in, and the last
 * outcome (1 closed, 2 failed, 3 completed) reported by the ad's callbacks.
 */
package unnamed;

import android.app.Activity;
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
}
