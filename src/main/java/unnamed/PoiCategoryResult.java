/*
 * Value holder for a named location with its distance and a list of POIs.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiCategoryResult {

    public final String name;

    public final LatLonPoint location;

    public final double distance;

    public final List pois;

    public PoiCategoryResult(String name, LatLonPoint location, double distance, List pois) {
        this.name = name;
        this.location = location;
        this.distance = distance;
        // The list is copied and wrapped read-only, so later changes to the caller's list do not
        // show here and pois cannot be modified. A null list throws.
        this.pois = Collections.unmodifiableList(new ArrayList<>(pois));
    }
}
