/*
 * String helpers.
 */
package unnamed;

public final class Strings {
    public static StringBuilder buildPrefix(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    /** The number followed by its unit, e.g. 13 and "分" give "13分". */
    public static String numberWithUnit(int value, String unit) {
        return value + unit;
    }
}
