/*
 * Small text helpers.
 */
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    /** The prefix followed by the number, e.g. "createContext failed: 12288". */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
