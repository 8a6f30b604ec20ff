/*
 * Holds the app-wide screen security setting (FLAG_SECURE on every activity window).
 */
package unnamed;

public final class ScreenSecurity {
    public static boolean secureEnabled;
}
