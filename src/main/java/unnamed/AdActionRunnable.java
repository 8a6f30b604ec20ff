/*
 * Runs one deferred action on an ExpressAd's express view, chosen by the action code. 0 renders
 * the view and 1 destroys it, each skipped when the view is null. Any other value sends a win
 * notification with the ad's CPM cast to int.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class AdActionRunnable implements Runnable {
    public final int action;
    public final ExpressAd holder;

    public AdActionRunnable(ExpressAd ad, int action) {
        this.action = action;
        this.holder = ad;
    }

    @Override
    public final void run() {
        int action = this.action;
        ExpressAd ad = this.holder;
        switch (action) {
            case 0:
                NativeExpressADView nativeExpressADView = ad.adView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                    return;
                }
                return;
            case 1:
                NativeExpressADView adViewToDestroy = ad.adView;
                if (adViewToDestroy != null) {
                    adViewToDestroy.destroy();
                    return;
                }
                return;
            default:
                // This branch has no null check, so adView must be set before this action runs.
                ad.adView.sendWinNotification((int) ad.getCpm());
                return;
        }
    }
}
