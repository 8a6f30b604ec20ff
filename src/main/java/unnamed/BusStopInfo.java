/*
 * One stop row of a bus line card: name, direction and status text.
 */
package unnamed;

public final class BusStopInfo {
    public final String name;
    public final String direction;
    public final String status;

    public BusStopInfo(String name, String direction, String status) {
        this.name = name;
        this.direction = direction;
        this.status = status;
    }
}
