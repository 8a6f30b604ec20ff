/*
 * Stand-in for AMap's RouteSearch (bus route search). It computes one plan from the two
 * coordinates: a walk to a stop a fifth of the way, then a bus ride for the rest, and answers on
 * the main looper through the listener.
 */
package com.amap.api.services.route;

import android.os.Handler;
import android.os.Looper;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusPath[] paths, int errorCode);
    }

    /** One computed path: walking metres, bus metres and minutes. */
    public static final class BusPath {
        public final float walkDistance;
        public final float busDistance;
        public final long durationSeconds;

        BusPath(float walkDistance, float busDistance, long durationSeconds) {
            this.walkDistance = walkDistance;
            this.busDistance = busDistance;
            this.durationSeconds = durationSeconds;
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
                : new BusPath[]{new BusPath(total / 5f, total * 4f / 5f, (long) (total / 5f / 80f * 60f + total * 4f / 5f / 300f * 60f))};
        OnRouteSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> l.onBusRouteSearched(paths, 1000));
    }
}
