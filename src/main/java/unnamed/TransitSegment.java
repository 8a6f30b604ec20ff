/*
 * One leg of a transit plan: type 1 walk, 2 bus, 3 subway; its line name, direction, duration,
 * stop-count text and stops.
 */
package unnamed;

import java.util.List;

public final class TransitSegment {
    public final int type;
    public final String lineName;
    public final String direction;
    public final String duration;
    public final String stopCount;
    public final List<TransitStop> stops;

    public TransitSegment(int type, String lineName, String direction, String duration, String stopCount, List<TransitStop> stops) {
        this.type = type;
        this.lineName = lineName;
        this.direction = direction;
        this.duration = duration;
        this.stopCount = stopCount;
        this.stops = stops;
    }
}
