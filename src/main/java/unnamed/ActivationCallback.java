/*
 * Result of an activation, by kind: the last code and message it heard.
 */
package unnamed;

public final class ActivationCallback {
    public final int kind;
    public int code;
    public String message;

    public ActivationCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
