/*
 * Stand-in for XXPermissions' request code helper: keeps the lower 16 bits the platform accepts.
 */
package unnamed;

public class RequestCodes {
    public static int encode(int requestCode) {
        return requestCode & 0xffff;
    }
}
