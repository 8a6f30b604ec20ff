/*
 * Single-method callback that signals an error without passing any details.
 */
package unnamed;

public interface ErrorCallback {
    void onError();
}
