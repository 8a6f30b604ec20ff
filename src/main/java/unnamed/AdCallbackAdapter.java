/*
 * Hands the ad provider's answers to the caller's AdListener.
 */
package unnamed;

public class AdCallbackAdapter {
    public final AdListener listener;

    public AdCallbackAdapter(AdListener listener) {
        this.listener = listener;
    }

    public void onError(int code, String message) {
        listener.onError(code, message);
    }
}
