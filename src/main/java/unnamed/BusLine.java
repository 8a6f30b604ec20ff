/*
 * A bus line the user can open in route detail, by its route id.
 */
package unnamed;

public class BusLine {
    public final String routeId;

    public BusLine(String routeId) {
        this.routeId = routeId;
    }
}
