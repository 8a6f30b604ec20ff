/*
 * Runs a screen's continuation: kind 0 goes through AdFacade.runIfActive (after an ad), any other
 * kind runs it directly.
 */
package unnamed;

import android.app.Activity;

public final class ContinueAction implements Runnable {
    public final Activity activity;
    public final Runnable runnable;
    public final int kind;

    public ContinueAction(Activity activity, Runnable runnable, int kind) {
        this.activity = activity;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            AdFacade.runIfActive(activity, runnable);
        } else {
            runnable.run();
        }
    }
}
