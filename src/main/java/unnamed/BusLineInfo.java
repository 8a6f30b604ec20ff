/*
 * A bus line card: name, direction, favourite flag and its stops.
 */
package unnamed;

import java.util.List;

public final class BusLineInfo extends BusLine {
    public final String lineName;
    public final String direction;
    public boolean favorite;
    public final List<BusStopInfo> stops;

    public BusLineInfo(String routeId, String lineName, String direction, boolean favorite, List<BusStopInfo> stops) {
        super(routeId);
        this.lineName = lineName;
        this.direction = direction;
        this.favorite = favorite;
        this.stops = stops;
    }
}
