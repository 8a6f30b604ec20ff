/*
 * A failed feedback request with the server's code.
 */
package unnamed;

public final class FeedbackException extends RuntimeException {
    public final int code;

    public FeedbackException(int code, String message) {
        super(message);
        this.code = code;
    }
}
