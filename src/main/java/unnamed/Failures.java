/*
 * Throws the exception a caller names, with the given message.
 */
package unnamed;

public final class Failures {
    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
