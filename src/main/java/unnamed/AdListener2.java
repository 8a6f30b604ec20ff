/*
 * Load listener of a splash request, by kind: kind 1 reports to the caller's AdErrorListener for
 * its AdContext; kind 0 guards another AdListener2 with the request's AdContainerHolder, so a
 * destroyed request reports nothing and a failed one is destroyed.
 */
package unnamed;

public final class AdListener2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onLoaded() {
        if (kind == 0) {
            if (!((AdContainerHolder) first).isDestroyed()) {
                ((AdListener2) second).onLoaded();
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
                ((AdListener2) second).onFailed(code, message);
            }
            return;
        }
        AdUtils.reportError((AdContext) second, (AdErrorListener) first, code, message);
    }
}
