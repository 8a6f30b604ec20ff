/*
 * String helpers.
 */
package unnamed;

public final class Strings {
    public static StringBuilder buildPrefix(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
