/*
 * Keeps a side sheet settling toward its target state: each settle step is posted on the sheet's
 * next animation frame as TaskRunnable 24, at most one at a time.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleTracker {
    public final SideSheetBehavior owner;
    public int targetState;
    public boolean posted;

    public SettleTracker(SideSheetBehavior owner) {
        this.owner = owner;
    }

    public void settle(int targetState) {
        View view = owner.view;
        if (view == null) {
            return;
        }
        this.targetState = targetState;
        if (!posted) {
            view.postOnAnimation(new TaskRunnable(24, this));
            posted = true;
        }
    }
}
