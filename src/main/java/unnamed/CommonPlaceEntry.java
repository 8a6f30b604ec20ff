/*
 * A saved common place under a record id; place is null until the user fills it.
 */
package unnamed;

public final class CommonPlaceEntry {
    public final String id;
    public final PlaceInfo place;

    public CommonPlaceEntry(String id, PlaceInfo place) {
        this.id = id;
        this.place = place;
    }
}
