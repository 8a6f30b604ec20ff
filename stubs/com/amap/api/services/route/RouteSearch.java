/*
 * Stand-in for AMap's RouteSearch (bus route search). It computes one plan from the two
 * coordinates: a walk to a stop a fifth of the way, then a bus ride for the rest on a line of the
 * station nearest the start (stub POI list), costing 2 yuan up to 10 km and 1 more per further
 * 5 km started, and answers on the main looper through the listener.
 */
package com.amap.api.services.route;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.StubPoiList;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusPath[] paths, int errorCode);
    }

    /** One computed path: walking metres, bus metres, seconds, the line it rides and its cost (yuan). */
    public static final class BusPath {
        public final float walkDistance;
        public final float busDistance;
        public final long durationSeconds;
        public final String busLine;
        public final float cost;

        BusPath(float walkDistance, float busDistance, long durationSeconds, String busLine) {
            this.walkDistance = walkDistance;
            this.busDistance = busDistance;
            this.durationSeconds = durationSeconds;
            this.busLine = busLine;
            this.cost = 2f + (float) Math.ceil(Math.max(0f, busDistance - 10000f) / 5000f);
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(android.content.Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(double fromLat, double fromLon, double toLat, double toLon) {
        float[] result = new float[1];
        android.location.Location.distanceBetween(fromLat, fromLon, toLat, toLon, result);
        float total = result[0];
        BusPath[] paths = total < 500f ? new BusPath[0]
                : new BusPath[]{new BusPath(total / 5f, total * 4f / 5f, (long) (total / 5f / 80f * 60f + total * 4f / 5f / 300f * 60f),
                nearestLine(new LatLonPoint(fromLat, fromLon)))};
        OnRouteSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> l.onBusRouteSearched(paths, 1000));
    }

    /** The first line of the bus or subway station nearest the point, "" without any station. */
    private static String nearestLine(LatLonPoint point) {
        String line = "";
        double best = Double.MAX_VALUE;
        for (PoiItemV2 item : StubPoiList.all()) {
            double d = StubPoiList.distance(point, item.getLatLonPoint());
            if ((item.getTypeDes().contains("\u516c\u4ea4\u8f66\u7ad9") || item.getTypeDes().contains("\u5730\u94c1\u7ad9")) && d < best) {
                best = d;
                line = item.getSnippet().split(";")[0];
            }
        }
        return line;
    }
}
