/*
 * A report of one ad log record, as handed to a load state or task. A splash request's own report
 * (made with its callback) keeps the last error set on the request, and flush hands that error to
 * the callback once.
 */
package unnamed;

public final class AdReport {
    public final AdLogEntry entry;
    /** The last error set on the request this report belongs to. */
    public int errorCode;
    public String errorMessage;
    public AdCallbackBase callback;

    public AdReport(AdLogEntry entry) {
        this.entry = entry;
    }

    public AdReport(AdCallbackBase callback) {
        this.entry = null;
        this.callback = callback;
    }

    public void setError(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }

    public void flush() {
        AdCallbackBase target = callback;
        if (target != null && (errorCode != 0 || errorMessage != null)) {
            callback = null;
            target.onError(errorCode, errorMessage);
        }
    }
}
