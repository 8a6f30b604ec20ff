/*
 * Wraps a looked-up table entry as the controller's key.
 */
package unnamed;

public final class Keys {
    public static Object wrap(String value) {
        return value;
    }
}
