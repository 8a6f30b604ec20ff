/*
 * The ad runtime handed to ad event listeners.
 */
package unnamed;

public final class AdRuntimeHolder {
    public static AdRuntime runtime = new AdRuntime();

    private AdRuntimeHolder() {
    }
}
