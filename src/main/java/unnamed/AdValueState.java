/*
 * What SplashAdController keeps for one ad id: the last value seen, when it was stamped and
 * whether it changed after the first snapshot.
 */
package unnamed;

public final class AdValueState {
    public long value;
    public long timestamp;
    public boolean changed;
}
