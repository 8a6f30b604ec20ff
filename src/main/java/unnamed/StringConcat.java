/*
 * Builds log messages from fixed text pieces and int values.
 */
package unnamed;

public final class StringConcat {
    /**
     * A null prefix or suffix is appended as the text "null"; e.g. withInt(5, "n=", ";") gives
     * "n=5;".
     */
    public static StringBuilder withInt(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder ofInt(int value, String prefix, String suffix) {
        return withInt(value, prefix, suffix);
    }

    /**
     * Extends the withInt builder, so ofTwoInts(3, 4, "a", "b", "c") gives "a3b4c".
     */
    public static StringBuilder ofTwoInts(int first, int second, String prefix, String middle, String suffix) {
        return withInt(first, prefix, middle).append(second).append(suffix);
    }

    /**
     * The empty suffix makes the text end at the second number: withTwoInts(3, 4, "a", "b") gives
     * "a3b4".
     */
    public static String withTwoInts(int first, int second, String prefix, String middle) {
        return ofTwoInts(first, second, prefix, middle, "").toString();
    }

    public static String withTwoIntsAndTail(int first, int second, String prefix, String middle, String tail) {
        return ofTwoInts(first, second, prefix, middle, tail).toString();
    }
}
