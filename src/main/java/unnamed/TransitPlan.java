/*
 * A computed transit plan: id, type, title, subtitle, duration, distance, fare and walking texts,
 * its segments and points, and whether it is saved. A plan is a route (its subtitle the route's
 * description), so a plan card can hand its plan on as the selected route (MultiActionClickListener 8).
 */
package unnamed;

import java.util.List;

public final class TransitPlan extends SavedRoute {
    public final int type;
    public final String subtitle;
    public final String duration;
    public final String distance;
    public final String fare;
    public final String walkDistance;
    public final List<TransitSegment> segments;
    public final List<PlanPoint> points;
    public final boolean saved;

    public TransitPlan(String id, int type, String title, String subtitle, String duration, String distance, String fare, String walkDistance, List<TransitSegment> segments, List<PlanPoint> points, boolean saved) {
        super(id, title, subtitle);
        this.type = type;
        this.subtitle = subtitle;
        this.duration = duration;
        this.distance = distance;
        this.fare = fare;
        this.walkDistance = walkDistance;
        this.segments = segments;
        this.points = points;
        this.saved = saved;
    }
}
