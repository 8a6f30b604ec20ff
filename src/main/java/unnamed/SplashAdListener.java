/*
 * Lifecycle callbacks of one splash ad.
 */
package unnamed;

public interface SplashAdListener {
    void onShown();
    void onSkipped();
    void onClicked();
    void onRendered();
    void onClosed();
    void onError(int code, String message);
    void onLoaded();
}
