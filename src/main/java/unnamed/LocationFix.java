/*
 * A located position: latitude and longitude.
 */
package unnamed;

public final class LocationFix {
    public final double latitude;
    public final double longitude;

    public LocationFix(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
