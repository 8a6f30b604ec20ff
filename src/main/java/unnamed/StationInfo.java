/*
 * A bus or subway station (type 1 is subway): name, tag text, position and the lines (route ids)
 * serving it.
 */
package unnamed;

public final class StationInfo {
    public final String name;
    public final String tag;
    public final int type;
    public final double latitude;
    public final double longitude;
    public final String[] routes;

    public StationInfo(String name, String tag, int type, double latitude, double longitude, String[] routes) {
        this.name = name;
        this.tag = tag;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.routes = routes;
    }
}
