/*
 * A bus or subway station (type 1 is subway): name, tag text and position.
 */
package unnamed;

public final class StationInfo {
    public final String name;
    public final String tag;
    public final int type;
    public final double latitude;
    public final double longitude;

    public StationInfo(String name, String tag, int type, double latitude, double longitude) {
        this.name = name;
        this.tag = tag;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
