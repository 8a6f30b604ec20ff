/*
 * Listener of an ad request made through AdFacade; EMPTY ignores everything.
 */
package unnamed;

public interface AdListener {
    AdListener EMPTY = (code, message) -> { };

    void onError(int code, String message);

    /** An HTTP task failed; ignored unless overridden. */
    default void onFailure(HttpTask task, Throwable error) {
    }

    /** An HTTP task got its parsed result; ignored unless overridden. */
    default void onSuccess(HttpTask task, HttpResult result) {
    }
}
