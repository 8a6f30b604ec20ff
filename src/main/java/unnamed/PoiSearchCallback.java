/*
 * Turns an AMap keyword search answer into places for the place search screen; any failure
 * code delivers an empty list with a failure message.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Listener for one PoiSearchV2 keyword search; the store and callback are fixed at construction
 * and receive every outcome.
 */
public final class PoiSearchCallback implements PoiSearchV2.OnPoiSearchListener {
    public final PlaceStore store;
    public final LatLonPoint center;
    public final SearchResultCallback callback;

    public PoiSearchCallback(PlaceStore store, LatLonPoint center, SearchResultCallback callback) {
        this.store = store;
        this.center = center;
        this.callback = callback;
    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int code) {
        // The null checks let the loop below run without guarding each access; a failure still
        // hands the callback an empty list rather than skipping it, with the code appended to the
        // message.
        if (code != 1000 || result == null || result.getPois() == null) {
            store.deliverResults(callback, "\u9ad8\u5fb7\u5730\u70b9\u641c\u7d22\u5931\u8d25\uff08" + code + "\uff09",
                    Collections.emptyList(), false);
            return;
        }
        List<PlaceInfo> places = new ArrayList<>();
        for (PoiItemV2 item : result.getPois()) {
            LatLonPoint p = item.getLatLonPoint();
            // The lower-cased title uses Locale.ROOT so the result does not depend on the device
            // language; for example, "Park" becomes "park".
            places.add(new PlaceInfo(item.getTitle(), item.getSnippet(), item.getTitle().toLowerCase(Locale.ROOT),
                    p.getLatitude(), p.getLongitude()));
        }
        // On success the message is empty, so the list arrives with no error text.
        store.deliverResults(callback, "", places, false);
    }

    /**
     * Results for a single POI are ignored; only keyword list searches report here.
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 item, int code) {
    }
}
