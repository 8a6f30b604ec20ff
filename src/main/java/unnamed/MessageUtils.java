/*
 * Message helpers.
 */
package unnamed;

public final class MessageUtils {
    private MessageUtils() {
    }

    /** The message, or fallback when it is null or blank. */
    public static String orDefault(String message, String fallback) {
        return message == null || message.trim().isEmpty() ? fallback : message;
    }
}
