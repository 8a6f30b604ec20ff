/*
 * Searches the bus and subway stations within 2 km of a point through the AMap POI search: by
 * keyword in the city, bus stops, and subway stations around; each search reports to the shared
 * PendingSearchCounter, which delivers the merged list.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.List;

public final class NearbyStationRepository {
    public final PoiSearchHelper helper = new PoiSearchHelper();

    public void deliverResult(List stations, String message, StationsCallback callback) {
        callback.onStations(stations, message);
    }

    public void searchInCity(Context context, String cityCode, LatLonPoint point, PendingSearchCounter counter) throws AMapException {
        PoiSearchV2.Query query = new PoiSearchV2.Query("\u7ad9", "", cityCode);
        query.setCityLimit(true);
        search(context, query, point, counter);
    }

    public void searchBusStops(Context context, String cityCode, LatLonPoint point, PendingSearchCounter counter) throws AMapException {
        search(context, new PoiSearchV2.Query("", "\u516c\u4ea4\u8f66\u7ad9", cityCode), point, counter);
    }

    public void searchAround(Context context, String cityCode, LatLonPoint point, PendingSearchCounter counter) throws AMapException {
        search(context, new PoiSearchV2.Query("", "\u5730\u94c1\u7ad9", cityCode), point, counter);
    }

    private void search(Context context, PoiSearchV2.Query query, LatLonPoint point, PendingSearchCounter counter) throws AMapException {
        PoiSearchV2 search = new PoiSearchV2(context, query);
        search.setBound(new PoiSearchV2.SearchBound(point, 2000, true));
        search.setOnPoiSearchListener(new PoiSearchCallback2(helper, counter, point));
        search.searchPOIAsyn();
    }
}
