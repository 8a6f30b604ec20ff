/*
 * Listener of an ad request made through AdFacade; EMPTY ignores everything.
 */
package unnamed;

public interface AdListener {
    AdListener EMPTY = (code, message) -> { };

    void onError(int code, String message);
}
