/*
 * Hands an activation's result on to its ActivationCallback.
 */
package unnamed;

public final class ActivationCallbackWrapper {
    public final ActivationCallback callback;

    public ActivationCallbackWrapper(ActivationCallback callback) {
        this.callback = callback;
    }

    public void onResult(int code, String message) {
        callback.onResult(code, message);
    }
}
