/*
 * Screen side of an interstitial request: told when the ad is ready, asked to show it, and whether
 * the request is still alive.
 */
package unnamed;

public interface AdResultSink {
    void onReady();

    void show();

    boolean isAlive();
}
