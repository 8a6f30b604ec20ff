/*
 * Process-wide state of the map auth-config load.
 */
package unnamed;

public final class AuthConfigState {
    public static boolean configLoaded;
    public static int attempts;
}
