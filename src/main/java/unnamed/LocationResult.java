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
}
