/*
 * One row of a nearby ranking: display texts, rating, rank (1-based) and its category.
 */
package unnamed;

/**
 * Immutable value holder: every field is final and set once by the constructor, with no setter to
 * change a place afterwards.
 */
public final class NearbyPlace {
    public final String id;
    public final String name;
    public final String subtitle;
    public final String openTime;
    public final String cost;
    public final String address;
    public final String distance;
    /**
     * NearbyRepository.rank stores the parsed business rating here, 0 when it is missing or
     * unparsable; placeholder rows also carry 0.
     */
    public final double rating;
    /**
     * Assigned in sorted order by rank as 1, 2, 3 and so on; defaultPlaces always uses 1.
     */
    public final int rank;
    public final NearbyCategory category;

    public NearbyPlace(String id, String name, String subtitle, String openTime, String cost, String address,
                       String distance, double rating, int rank, NearbyCategory category) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.openTime = openTime;
        this.cost = cost;
        this.address = address;
        this.distance = distance;
        this.rating = rating;
        this.rank = rank;
        this.category = category;
    }
}
