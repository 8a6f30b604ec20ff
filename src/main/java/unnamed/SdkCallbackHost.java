/*
 * Owner of an SDK init listener that CallbackForwarder reports to.
 */
package unnamed;

public final class SdkCallbackHost {
    public final Listener listener;

    public SdkCallbackHost(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onLoaded();

        void onFailed();
    }
}
