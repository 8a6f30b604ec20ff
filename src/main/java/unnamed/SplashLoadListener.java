/*
 * Load listener of a splash request, by kind: kind 1 reports to the caller's AdErrorListener for
 * its AdContext; kind 0 guards another SplashLoadListener with the request's AdContainerHolder, so a
 * destroyed request reports nothing and a failed one is destroyed.
 */
package unnamed;

public final class SplashLoadListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SplashLoadListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onLoaded() {
        if (kind == 0) {
            if (!((AdContainerHolder) first).isDestroyed()) {
                ((SplashLoadListener) second).onLoaded();
            }
            return;
        }
        ((AdErrorListener) first).notifyLoaded();
    }

    public void onFailed(int code, String message) {
        if (kind == 0) {
            AdContainerHolder holder = (AdContainerHolder) first;
            if (!holder.isDestroyed()) {
                holder.destroy();
                ((SplashLoadListener) second).onFailed(code, message);
            }
            return;
        }
        AdUtils.reportError((AdContext) second, (AdErrorListener) first, code, message);
    }
}
