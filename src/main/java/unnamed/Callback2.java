/*
 * Result callback of a backend request, by kind, holding its target; a failure is kept as code
 * and message for the target to read.
 */
package unnamed;

public class Callback2 {
    public final int kind;
    public Object target;
    public int errorCode;
    public String errorMessage;

    public Callback2(int kind) {
        this.kind = kind;
    }

    public void onError(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }
}
