/*
 * Banner load callback: a failure goes to the caller's AdErrorListener and marks the screen side
 * (when given and still alive) as failed.
 */
package unnamed;

public class SplashCallback extends FeedErrorListener {
    public final AdScreen screen;
    public final AdErrorListener listener;
    public final AdContext adContext;

    public SplashCallback(AdScreen screen, AdErrorListener listener, AdContext adContext) {
        this.screen = screen;
        this.listener = listener;
        this.adContext = adContext;
    }

    @Override
    public void onError(int code, String message) {
        if (!AdUtils.isAlive(screen)) {
            return;
        }
        AdUtils.reportError(adContext, listener, code, message);
        if (screen != null) {
            screen.onFailed();
        }
    }
}
