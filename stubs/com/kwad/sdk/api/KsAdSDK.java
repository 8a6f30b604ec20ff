/*
 * Stand-in for the Kuaishou ad SDK (KsAdSDK / KsLoadManager): every load answers "no ad" through
 * the listener's onError, posted on the main looper.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public final class KsAdSDK {
    public static final int NO_AD = 40003;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static final class KsLoadManager {
        public int requests;

        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
        }

        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
        }

        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
        }

        public void loadDrawAd(KsScene scene, DrawAdListener listener) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
        }

        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
        }

        /**
         * These listeners declare only onError; the SDK's listeners also declare callbacks for a
         * loaded ad, such as onSplashScreenAdLoad.
         */
        public interface RewardVideoAdListener {
            void onError(int code, String msg);
        }

        public interface DrawAdListener {
            void onError(int code, String msg);
        }

        public interface FeedAdListener {
            void onError(int code, String msg);
        }

        public interface InterstitialAdListener {
            void onError(int code, String msg);
        }

        public interface SplashScreenAdListener {
            void onError(int code, String msg);
        }
    }
}
