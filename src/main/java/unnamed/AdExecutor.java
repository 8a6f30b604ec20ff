/*
 * A deferred ad request: run again once the ad SDK is ready, it returns the request's result.
 */
package unnamed;

public interface AdExecutor {
    AdResult execute();
}
