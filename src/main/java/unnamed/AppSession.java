/*
 * Locates the user through the AMap location client and keeps the fix in LocationState.
 * currentState reports status 1 with the located place, or status 0 without a location.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;

public final class AppSession {

    public static State currentState(Context context) {
        Location location = LocationState.currentLocation;
        if (location == null) {
            return new State(0, null);
        }
        String city = LocationState.locatedCity == null ? "" : LocationState.locatedCity;
        return new State(1, new PlaceInfo(city, city, city.toLowerCase(), location.getLatitude(), location.getLongitude()));
    }

    /** Starts one location request; the callback gets the new state on the main thread. */
    public void requestLocation(Context context, LocationCallback callback) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            if (location.getErrorCode() == 0) {
                LocationState.currentLocation = location;
                LocationState.locatedCity = location.getCity();
            }
            callback.onLocation(currentState(context));
        });
        client.startLocation();
    }

    public interface LocationCallback {
        void onLocation(State state);
    }

    public static final class State {
        public final int status;
        public final PlaceInfo location;

        public State(int status, PlaceInfo location) {
            this.status = status;
            this.location = location;
        }
    }
}
