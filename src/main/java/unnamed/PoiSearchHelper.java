/*
 * Converts AMap POIs into PoiCategoryResults around a centre, nearest first. Kind 1 merges POIs
 * of the same name (one station served by several lines) into one result.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PoiSearchHelper {

    @SuppressWarnings("unchecked")
    public static List<PoiCategoryResult> toResults(PoiSearchHelper helper, List<PoiItemV2> pois, int kind, LatLonPoint center) {
        // A LinkedHashMap keeps groups in first-seen order, and List.sort is stable, so results at
        // equal distance keep that order.
        Map<String, List<PoiItemV2>> groups = new LinkedHashMap<>();
        for (PoiItemV2 item : pois) {
            // With kind 1, two POIs titled alike but with different ids share one key and merge;
            // any other kind keeps them apart by id.
            String key = kind == 1 ? item.getTitle() : item.getPoiId();
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        List<PoiCategoryResult> results = new ArrayList<>();
        for (List<PoiItemV2> group : groups.values()) {
            PoiItemV2 nearest = null;
            // Each group takes its closest member: for members at 300 and 120, best becomes 120
            // and that member's title and point are used.
            double best = Double.MAX_VALUE;
            for (PoiItemV2 item : group) {
                double d = LocationState.distance(center, item.getLatLonPoint());
                if (d < best) {
                    best = d;
                    nearest = item;
                }
            }
            // The whole group is kept, so every merged POI stays reachable from its result.
            results.add(new PoiCategoryResult(nearest.getTitle(), nearest.getLatLonPoint(), best, group));
        }
        results.sort(Comparator.comparingDouble(new ToDoubleKeyExtractor(0)));
        return results;
    }
}
