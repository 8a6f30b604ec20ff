/*
 * Load state of one ad: its code and message.
 */
package unnamed;

public final class AdState {
    public int code;
    public String message;
}
