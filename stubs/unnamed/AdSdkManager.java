/*
 * Stand-in for the GroMore SDK manager: createAdNative gives a loader that serves no ad, so each
 * feed or splash request answers "no ad" (20001) through the listener's onError, posted on the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdSdkManager {
    public static final AdSdkManager instance = new AdSdkManager();

    public AdSdkManager getNetwork() {
        return this;
    }

    public AdNative createAdNative(Context context) {
        return new AdNative();
    }

    public static class AdNative {
        public void loadFeedAd(SplashAdParams params, AdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no ad"));
        }

        public void loadSplashAd(SplashAdParams params, AdListener listener, int timeoutMillis) {
            loadFeedAd(params, listener);
        }
    }
}
