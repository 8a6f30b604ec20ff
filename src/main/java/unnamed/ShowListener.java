/*
 * What a screen hears about an ad it asked for; every event is optional.
 */
package unnamed;

public interface ShowListener {
    default void onShown() {
    }

    default void onClosed() {
    }

    default void onRewarded() {
    }

    default void onError(int code, String message) {
    }
}
