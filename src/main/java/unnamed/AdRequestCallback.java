/*
 * Caller-side callback of an ad request.
 */
package unnamed;

public interface AdRequestCallback {
    default void onCached() {
    }

    default void onLoaded() {
    }

    default void onClosed() {
    }

    default void onFailed() {
    }
}
