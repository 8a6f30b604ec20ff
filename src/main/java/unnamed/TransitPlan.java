/*
 * A computed transit plan: id, type, title, subtitle, duration, distance, fare and walking texts,
 * its segments and points, and whether it is saved.
 */
package unnamed;

import java.util.List;

public final class TransitPlan {
    public final String id;
    public final int type;
    public final String title;
    public final String subtitle;
    public final String duration;
    public final String distance;
    public final String fare;
    public final String walkDistance;
    public final List<TransitSegment> segments;
    public final List<PlanPoint> points;
    public final boolean saved;

    public TransitPlan(String id, int type, String title, String subtitle, String duration, String distance, String fare, String walkDistance, List<TransitSegment> segments, List<PlanPoint> points, boolean saved) {
        this.id = id;
        this.type = type;
        this.title = title;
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
