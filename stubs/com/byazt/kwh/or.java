/* Stand-in for the GroMore SDK's obfuscated full-screen ad com.byazt.kwh.or: its mediation manager and show. */
package com.byazt.kwh;

import android.app.Activity;

public class or {
    public final MediationManager mediationManager = new MediationManager();
    public Activity shownIn;

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        shownIn = activity;
    }

    public static final class MediationManager {
        public boolean destroyed;

        public void destroy() {
            destroyed = true;
        }
    }
}
