/*
 * Global ad runtime: whether the ad SDK is initialized, and the load manager.
 */
package unnamed;

public final class AdRuntime {
    public static boolean initialized;
    public static AdLoadManager loadManager = new AdLoadManager(new AdProvider());
}
