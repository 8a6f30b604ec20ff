/*
 * Interstitial load callback of a request: a loaded ad is shown through the screen side (when
 * there is one and it is alive), a failure goes to the caller's AdErrorListener.
 */
package unnamed;

public final class SplashLoadCallback implements AdLoadListener {
    public final AdResultSink sink;
    public final AdErrorListener listener;
    public final AdContext adContext;

    public SplashLoadCallback(AdResultSink sink, AdErrorListener listener, AdContext adContext) {
        this.sink = sink;
        this.listener = listener;
        this.adContext = adContext;
    }

    @Override
    public void onLoaded() {
        listener.notifyLoaded();
        if (sink != null && sink.isAlive()) {
            sink.onReady();
            sink.show();
        }
    }

    @Override
    public void onFailed(int code, String message) {
        AdUtils.reportError(adContext, listener, code, message);
    }
}
