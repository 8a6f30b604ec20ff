/*
 * Loads the nearby ranking of a category: an AMap around search (5 km) of the category's POI
 * type, each place scored by rating x 2 minus distance in km, highest first, ranked from 1. The
 * last ranking per category is cached; without a location the result is an empty list.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.BusinessV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Singleton that turns one asynchronous AMap POI search into a ranking. loadRanking builds the
 * query and bound, and gathers every batch the AroundSearchCallback reports into a local list. On
 * onFinished it calls rank, stores the list in cachedPlaces and hands it to the caller's callback.
 * A null location or a failure to set up the search reports an empty list instead of searching.
 */
public final class NearbyRepository {
    public static final NearbyRepository INSTANCE = new NearbyRepository();
    /**
     * Only the latest ranking per category is kept; each finished search replaces that category's
     * entry.
     */
    public final Map<NearbyCategory, List<NearbyPlace>> cachedPlaces = new EnumMap<>(NearbyCategory.class);
    public final PoiSearchHelper helper = new PoiSearchHelper();

    /** One placeholder row per category, shown until a ranking arrives. */
    public static List<NearbyPlace> defaultPlaces(NearbyCategory category, PlaceInfo center) {
        // A null center gives an empty address; the id is the lower-cased enum name plus _default,
        // e.g. hotel_default for HOTEL.
        String address = center == null ? "" : center.address;
        return Collections.singletonList(new NearbyPlace(category.name().toLowerCase(Locale.ROOT) + "_default",
                category.label, category.poiType, "", "", address, "", 0, 1, category));
    }

    public void loadRanking(Context context, NearbyCategory category, PlaceInfo location, RankingCallback callback) {
        if (location == null) {
            // Answered synchronously, with no search and cachedPlaces left untouched.
            callback.onPlaces(Collections.emptyList(), "\u672a\u83b7\u53d6\u5230\u5f53\u524d\u4f4d\u7f6e");
            return;
        }
        LatLonPoint center = new LatLonPoint(location.latitude, location.longitude);
        // Captured by the anonymous callback, so batches from several onResult calls accumulate
        // here before onFinished ranks them.
        List<PoiCategoryResult> found = new ArrayList<>();
        try {
            PoiSearchV2 search = new PoiSearchV2(context, new PoiSearchV2.Query("", category.poiType, ""));
            // 5000 is the radius in metres; the boolean is AMap's distance-sort flag.
            search.setBound(new PoiSearchV2.SearchBound(center, 5000, true));
            search.setOnPoiSearchListener(new AroundSearchCallback(helper, new PoiResultCallback() {
                @Override
                public void onResult(List<PoiCategoryResult> results) {
                    found.addAll(results);
                }

                @Override
                public void onFinished() {
                    List<NearbyPlace> ranked = rank(category, found);
                    // The cache is written before the callback runs, so anything the callback
                    // triggers already finds this ranking in cachedPlaces.
                    cachedPlaces.put(category, ranked);
                    callback.onPlaces(ranked, "\u9ad8\u5fb7\u5468\u8fb9\u641c\u7d22");
                }
            }, center));
            search.searchPOIAsyn();
        } catch (AMapException e) {
            callback.onPlaces(Collections.emptyList(), e.getMessage());
        }
    }

    /** Receives a finished ranking and the text naming its source. */
    public interface RankingCallback {
        /**
         * Reached synchronously for a null location or a setup failure; otherwise it is reached
         * from the search callback's onFinished.
         */
        void onPlaces(List<NearbyPlace> places, String source);
    }

    @SuppressWarnings("unchecked")
    static List<NearbyPlace> rank(NearbyCategory category, List<PoiCategoryResult> results) {
        List<RankedPlace> scored = new ArrayList<>();
        for (PoiCategoryResult result : results) {
            // Score is rating x 2 minus kilometres: e.g. rating 4 at 2000 m scores 8 - 2 = 6, and
            // an unrated place at 0 m scores 0.
            scored.add(new RankedPlace(result, rating(result) * 2 - result.distance / 1000));
        }
        scored.sort(Comparator.comparingDouble(new ToDoubleKeyExtractor(1)).reversed());
        List<NearbyPlace> places = new ArrayList<>();
        for (RankedPlace r : scored) {
            // Only the first POI of each result is used; its business record supplies today's
            // opening time and the cost.
            PoiItemV2 item = (PoiItemV2) r.result.pois.get(0);
            BusinessV2 business = item.getBusiness();
            double d = r.result.distance;
            // Under 1000 m the distance prints as rounded metres (850 gives 850m); otherwise it
            // prints as km with one decimal, and Locale.ROOT keeps a dot separator (2345 gives
            // 2.3km).
            places.add(new NearbyPlace(item.getPoiId(), item.getTitle(), item.getTypeDes(), business.getOpentimeToday(),
                    business.getCost(), item.getSnippet(),
                    d < 1000 ? Math.round(d) + "m" : String.format(Locale.ROOT, "%.1fkm", d / 1000),
                    rating(r.result), places.size() + 1, category));
        }
        return places;
    }

    private static double rating(PoiCategoryResult result) {
        try {
            // Any RuntimeException, such as a null business, a null rating (NullPointerException)
            // or non-numeric text (NumberFormatException), yields 0, so the place is still ranked.
            return Double.parseDouble(((PoiItemV2) result.pois.get(0)).getBusiness().getRating());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
