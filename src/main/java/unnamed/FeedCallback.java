/*
 * Feed load callback: like the banner's SplashCallback, a failure goes to the caller's
 * AdErrorListener and marks the screen side (when given and still alive) as failed.
 */
package unnamed;

public final class FeedCallback extends SplashCallback {
    public FeedCallback(AdScreen screen, AdErrorListener listener, AdContext adContext) {
        super(screen, listener, adContext);
    }
}
