/*
 * The callback of a request waiting for the ad SDK start; target is the SplashTask to tell.
 */
package unnamed;

public final class StartCallback {
    public final Object target;

    public StartCallback(Object target) {
        this.target = target;
    }
}
