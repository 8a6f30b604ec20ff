/*
 * A request waiting for the ad SDK start: its type and the callback told of the outcome.
 */
package unnamed;

public final class PendingStart {
    public final int type;
    public final StartCallback callback;

    public PendingStart(int type, StartCallback callback) {
        this.type = type;
        this.callback = callback;
    }
}
