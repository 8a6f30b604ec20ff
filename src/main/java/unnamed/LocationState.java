/*
 * The last located position and city, shared by the screens that search around the user; also
 * the number check the Gson number adapters run before parsing: text longer than 10000
 * characters is rejected as a NumberFormatException.
 */
package unnamed;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;

import java.math.BigDecimal;

public final class LocationState {
    public static Location currentLocation;
    public static String locatedCity;

    private LocationState() {
    }

    /** The located city, or "" when none is known yet. */
    public static String resolveCity(LatLonPoint point) {
        return locatedCity == null ? "" : locatedCity;
    }

    /** The point of a place or fix; null for none. */
    public static LatLonPoint toPoint(PlaceInfo place) {
        return place == null ? null : new LatLonPoint(place.latitude, place.longitude);
    }

    public static LatLonPoint toPoint(LocationFix fix) {
        return fix == null ? null : new LatLonPoint(fix.latitude, fix.longitude);
    }

    /** Great-circle distance in metres; NaN when a point is missing. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        if (a == null || b == null) {
            return Double.NaN;
        }
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static void checkNumber(String text) {
        if (text.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(String text) {
        checkNumber(text);
        return new BigDecimal(text);
    }
}
