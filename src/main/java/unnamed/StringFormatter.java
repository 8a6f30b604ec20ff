/*
 * Shared string helper: starts a StringBuilder from three pieces of text; picks a list element
 * counted from the end.
 */
package unnamed;

public final class StringFormatter {
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third);
        return builder;
    }

    /** The n-th element counted from the end: 1 is the last one. */
    public static <T> T elementFromEnd(int n, java.util.List<T> list) {
        return list.get(list.size() - n);
    }
}
