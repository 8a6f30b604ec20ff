/*
 * Stand-in for the app's hidden-string decoder: returns its argument unchanged (decodes nothing).
 */
package unnamed;

public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
