/*
 * Holds an ad state together with a timestamp in two mutable public fields.
 */
package unnamed;

public final class TimedState {
    public AdState state;
    public long timestamp;
}
