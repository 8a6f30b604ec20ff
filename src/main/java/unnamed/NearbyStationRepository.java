/*
 * Searches the bus and subway stations within 2 km of a point through the AMap POI search: by
 * keyword in the city, bus stops, and subway stations around; each search reports to the shared
 * PendingSearchCounter, which delivers the merged list. Also loads the lines of the stations (a
 * station's lines are its address; a line's stops are the stations of its city that carry it).
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NearbyStationRepository {
    public final PoiSearchHelper helper = new PoiSearchHelper();

    public void deliverResult(List stations, String message, StationsCallback callback) {
        callback.onStations(stations, message);
    }

    public void searchInCity(Context context, String cityCode, LatLonPoint point, PendingSearchCounter counter) throws AMapException {
        PoiSearchV2.Query query = new PoiSearchV2.Query("\u7ad9", "\u516c\u4ea4\u8f66\u7ad9|\u5730\u94c1\u7ad9", cityCode);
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
        search.setOnPoiSearchListener(new AroundSearchCallback(helper, counter, point));
        search.searchPOIAsyn();
    }

    /**
     * Searches the bus and subway stations, nearest to the point first, and hands the callback
     * (DispatchRunnable 7) the lines of those within 2 km of it, or only the line of the route id;
     * each line's stops are the stations of its city that carry it, nearest first.
     */
    public void searchLines(Context context, LatLonPoint point, String routeId, ListResultCallback callback) throws AMapException {
        PoiSearchV2.Query query = new PoiSearchV2.Query(routeId == null ? "" : routeId, "\u516c\u4ea4\u8f66\u7ad9|\u5730\u94c1\u7ad9", "");
        query.setLocation(point);
        PoiSearchV2 search = new PoiSearchV2(context, query);
        search.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResultV2 result, int code) {
                List<PoiItemV2> stations = code == 1000 && result != null && result.getPois() != null ? result.getPois() : new ArrayList<>();
                List<BusLineInfo> lines = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (PoiItemV2 station : stations) {
                    for (String name : station.getSnippet().split(";")) {
                        boolean wanted = routeId == null ? point != null && station.getDistance() <= 2000 : routeId.equals(name);
                        if (wanted && !names.contains(name)) {
                            names.add(name);
                            lines.add(lineOf(name, station.getCityName(), stations));
                        }
                    }
                }
                new DispatchRunnable(7, callback, lines, "").run();
            }

            @Override
            public void onPoiItemSearched(PoiItemV2 item, int code) {
            }
        });
        search.searchPOIAsyn();
    }

    /** A line's card: its stops are the listed stations of the city carrying it, toward the last. */
    private static BusLineInfo lineOf(String name, String city, List<PoiItemV2> stations) {
        List<PoiItemV2> carrying = new ArrayList<>();
        for (PoiItemV2 station : stations) {
            if (station.getCityName().equals(city) && Arrays.asList(station.getSnippet().split(";")).contains(name)) {
                carrying.add(station);
            }
        }
        String direction = "\u5f80" + carrying.get(carrying.size() - 1).getTitle();
        List<BusStopInfo> stops = new ArrayList<>();
        for (PoiItemV2 stop : carrying) {
            stops.add(new BusStopInfo(stop.getTitle(), direction, stop.getDistance() < 0 ? "" : stop.getDistance() + "m"));
        }
        return new BusLineInfo(name, name, direction, false, stops);
    }
}
