/*
 * Load outcome of an interstitial: loaded, or failed with code and message.
 */
package unnamed;

public interface AdLoadListener {
    void onLoaded();

    void onFailed(int code, String message);
}
