/*
 * The outcome of a location request: status 1 when located, and the fix as data.
 */
package unnamed;

public final class LocationResult {
    public final int status;
    public final Object data;

    public LocationResult(int status, Object data) {
        this.status = status;
        this.data = data;
    }

    /** The result of a location request as the screens' location cases read it (a LocationFix as data). */
    public static LocationResult of(AppSession.State state) {
        return new LocationResult(state.status, state.location == null ? null : new LocationFix(state.location.latitude, state.location.longitude));
    }
}
