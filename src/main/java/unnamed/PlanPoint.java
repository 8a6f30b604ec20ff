/*
 * A point of a plan's polyline; the plans built here keep only the count of points.
 */
package unnamed;

public final class PlanPoint {
    public PlanPoint() {
    }
}
