/*
 * Shared string helper: starts a StringBuilder from three pieces of text.
 */
package unnamed;

public final class StringFormatter {
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third);
        return builder;
    }
}
