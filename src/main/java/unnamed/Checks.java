/*
 * Shared check helper: null-safe equality, two nulls counting as equal.
 */
package unnamed;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
