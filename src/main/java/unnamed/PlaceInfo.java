/*
 * A place the user can pick: title, address, a lower-case search key and its coordinates.
 */
package unnamed;

public final class PlaceInfo {
    public final String title;
    public final String address;
    public final String searchKey;
    public final double latitude;
    public final double longitude;

    public PlaceInfo(String title, String address, String searchKey, double latitude, double longitude) {
        this.title = title;
        this.address = address;
        this.searchKey = searchKey;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
