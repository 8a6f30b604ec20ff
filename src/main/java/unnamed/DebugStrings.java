/*
 * Debug text helpers: hexAddress gives an object's identity hash code in hex.
 */
package unnamed;

public final class DebugStrings {
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
