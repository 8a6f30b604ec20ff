/*
 * Text helpers: emptyToNull turns an empty string into null.
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
