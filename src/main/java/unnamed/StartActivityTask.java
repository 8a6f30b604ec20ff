/*
 * Performs one of several StartActivity steps picked by an action code, so splash, timeout,
 * navigation and agreement steps can each be posted as a task. Guards read the activity's public
 * flags navigated, active, splashBusy, secondReady, secondLoading and splashState when the task
 * runs, not when it was created. A task posted earlier is therefore skipped if the activity has
 * moved on.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.cghz.gjytx.R;
import com.fenrizo.project.activity.AgreementActivity;
import com.fenrizo.project.activity.StartActivity;

public final class StartActivityTask implements Runnable {

    /**
     * Codes 0 to 9 select a case; any other value takes the default branch.
     */
    public final int action;

    public final StartActivity activity;

    public StartActivityTask(StartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            // Cases 0 and 1 do the same thing: hide the splash container and show the loading
            // fallback, with no guard.
            case 0: {
                activity.hideSplashContainer();
                activity.showLoadingFallback();
                return;
            }
            case 1: {
                activity.hideSplashContainer();
                activity.showLoadingFallback();
                return;
            }
            case 2: {
                // A first-splash timeout is ignored once navigation has happened, while a splash
                // is busy, or when the activity is no longer active.
                if (activity.navigated || activity.splashBusy || !activity.active) {
                    return;
                }
                Log.d("StartSplash", "first splash timeout");
                activity.showLoadingFallback();
                return;
            }
            case 3: {
                activity.loadFirstSplash();
                return;
            }
            case 4: {
                activity.loadSecondSplash();
                return;
            }
            case 5: {
                activity.navigateToMain();
                return;
            }
            // Opens AgreementActivity with the user agreement title and a fixed policy page
            // address as extras.
            case 6: {
                final Intent intent = new Intent(activity, AgreementActivity.class);
                intent.putExtra("extra_page_title", activity.getString(R.string.agreement_user_title));
                intent.putExtra("extra_page_url", "https://www.policy-portal.example/commonPolicy.html?keyName=user_agreement&system=android&channel=xiaomi&productName=%E4%B9%98%E8%BD%A6%E7%A0%81&packageName=10&type=user_agreement/android/xiaomi/%E4%B9%98%E8%BD%A6%E7%A0%81/10");
                activity.startActivity(intent);
                return;
            }
            // Cases 7 and 8 both use the AgreementActivity.start helper.
            case 7: {
                AgreementActivity.start(activity);
                return;
            }
            case 8: {
                AgreementActivity.start(activity);
                return;
            }
            case 9: {
                // Case 9 acts only if no second splash is ready, loading or in state 2; it resets
                // the splash flags and tears down the first splash before falling back.
                if (activity.navigated || !activity.active || activity.secondReady || activity.secondLoading || activity.splashState == 2) {
                    return;
                }
                activity.splashBusy = false;
                activity.splashState = 0;
                activity.destroyFirstSplash();
                activity.hideSplashContainer();
                activity.showLoadingFallback();
                return;
            }
            default: {
                // The opposite of case 9: acts only when a second splash is ready, loading or in
                // state 2, and also clears secondLoading before destroying the second splash.
                if (activity.navigated || !activity.active || !(activity.secondReady || activity.secondLoading || activity.splashState == 2)) {
                    return;
                }
                activity.splashBusy = false;
                activity.splashState = 0;
                activity.secondLoading = false;
                activity.destroySecondSplash();
                activity.hideSplashContainer();
                activity.showLoadingFallback();
            }
        }

    }
}
