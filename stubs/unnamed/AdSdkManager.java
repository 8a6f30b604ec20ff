/*
 * Stand-in for the GroMore SDK manager: init always succeeds (answered on the main looper), the
 * event report only records the events, and createAdNative gives a loader that serves no ad, so each
 * feed, splash or full-screen request answers "no ad" (20001) through the listener's onError, posted on the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdSdkManager implements EventReporter {
    public static final AdSdkManager instance = new AdSdkManager();
    public final List<String> reported = Collections.synchronizedList(new ArrayList<>());

    public void init(Context context, String appId, Runnable onStarted) {
        new Handler(Looper.getMainLooper()).post(onStarted);
    }

    @Override
    public void report(String event) {
        reported.add(event);
    }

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

        public void loadFullScreenVideoAd(SplashAdParams params, AdListener listener) {
            loadFeedAd(params, listener);
        }
    }
}
