/*
 * The answer of a battery read: whether the device is plugged in and full.
 */
package unnamed;

public final class ChargingResult {
    public final boolean full;

    public ChargingResult(boolean full) {
        this.full = full;
    }
}
