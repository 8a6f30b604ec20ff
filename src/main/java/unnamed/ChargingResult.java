/*
 * The answer of a battery read: whether the device is plugged in and full.
 */
package unnamed;

public final class ChargingResult {
    public final boolean full;
    /** Set to stop a running job that watches this result. */
    public volatile boolean cancelled;

    public ChargingResult(boolean full) {
        this.full = full;
    }
}
