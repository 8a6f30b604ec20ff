// Stand-in for the splash ad SDK's loaded splash ad: only its mediation manager, which destroy
// releases. No ad is ever loaded, so no instance is made by the SDK stand-in.
package com.ads.splash;

public class SplashAd {
    public final MediationManager mediationManager = new MediationManager();

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public static class MediationManager {
        public boolean destroyed;

        public void destroy() {
            destroyed = true;
        }
    }
}
