/*
 * Throws the exception a caller names, with the given message.
 */
package unnamed;

public final class Failures {
    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message ends with the size. */
    public static void indexOutOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
