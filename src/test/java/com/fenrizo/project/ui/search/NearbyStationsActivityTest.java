/*
 * Tests the nearby stations screen: openAt plants an optional GPS fix, builds the screen and idles
 * the looper, and the tests then read the rows of listLayout. A fix near stations gives bus and
 * subway rows nearest first, each titled with name, kind and distance. No fix, or no station
 * around, gives one empty-state row plus a toast that tells the two cases apart. Row and line
 * clicks reach RouteDetailActivity, directly or through SearchDestinationActivity.
 */
package com.fenrizo.project.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.ui.route.RouteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocationState;

@RunWith(RobolectricTestRunner.class)
public class NearbyStationsActivityTest {
    /**
     * currentLocation is static, so clearing it keeps an earlier test's location from reaching the
     * no-location case.
     */
    @Before
    public void reset() {
        LocationState.currentLocation = null;
    }

    /**
     * A boxed Double lets null mean "no fix". lon is unboxed only when lat is non-null, so a
     * non-null lat with a null lon throws a NullPointerException.
     */
    private static NearbyStationsActivity openAt(Double lat, Double lon) {
        if (lat != null) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(lat);
            loc.setLongitude(lon);
            Context app = RuntimeEnvironment.getApplication();
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
        }
        NearbyStationsActivity a = Robolectric.buildActivity(NearbyStationsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Reads the placeResultTitle inside the given row, which holds name, kind and distance joined
     * by " · ".
     */
    private static String title(NearbyStationsActivity a, int row) {
        return ((TextView) a.listLayout.getChildAt(row).findViewById(R.id.placeResultTitle)).getText().toString();
    }

    @Test
    public void listsStationsAroundLocationNearestFirst() {
        NearbyStationsActivity a = openAt(39.9125, 116.4105);
        // The bus and subway stations only: 北京站 (a railway station within 2 km) is not listed.
        assertEquals(4, a.listLayout.getChildCount());
        // Rows are in ascending distance with whole metres: 70m, 453m, then 812m.
        assertEquals("\u738b\u5e9c\u4e95(\u516c\u4ea4\u7ad9) \u00b7 \u516c\u4ea4 \u00b7 70m", title(a, 0));
        assertEquals("\u738b\u5e9c\u4e95(\u5730\u94c1\u7ad9) \u00b7 \u5730\u94c1 \u00b7 453m", title(a, 1));
        assertEquals("\u4e1c\u5355(\u5730\u94c1\u7ad9) \u00b7 \u5730\u94c1 \u00b7 812m", title(a, 2));
    }

    /**
     * Both empty cases share one layout: exactly one row that is itself the TextView showing
     * nearby_empty_title. Only the toast differs.
     */
    private static void assertEmpty(NearbyStationsActivity a, String toast) {
        assertEquals(1, a.listLayout.getChildCount());
        assertEquals(a.getString(R.string.nearby_empty_title), ((TextView) a.listLayout.getChildAt(0)).getText().toString());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLocationShowsEmptyStateWithInvalidLocationMessage() {
        // The no-fix case expects a toast text distinct from the one expected when a fix has no
        // station around it.
        assertEmpty(openAt(null, null), "\u5f53\u524d\u4f4d\u7f6e\u5750\u6807\u65e0\u6548\uff0c\u65e0\u6cd5\u641c\u7d22\u9644\u8fd1\u7ad9\u70b9");
    }

    @Test
    public void noStationAroundShowsEmptyStateWithNoStationMessage() {
        assertEmpty(openAt(40.5, 117.5), "\u9644\u8fd1\u6682\u65e0\u7ad9\u70b9");
    }

    @Test
    public void rowPicksStationAndLinesOpenRouteDetail() {
        NearbyStationsActivity a = openAt(39.9125, 116.4105);
        // Row 2 is the subway station at 812 m; its child 3 is one of the station's lines, so the
        // route extra names that line and the station name is left empty.
        ViewGroup subwayRow = (ViewGroup) a.listLayout.getChildAt(2);
        // A line of the list (kind 14) opens its route with no station.
        subwayRow.getChildAt(3).performClick();
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("\u5730\u94c15\u53f7\u7ebf", route.getStringExtra("extra_route_id"));
        assertEquals("", route.getStringExtra("extra_station_name"));
        // The row (kind 13) opens the station's screen, whose line (kind 12) opens the route at it.
        subwayRow.performClick();
        SearchDestinationActivity d = Robolectric.buildActivity(SearchDestinationActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // Row 0 of routesLayout is the first line serving the chosen station; unlike the line in
        // the list, its intent also carries the station's name and tag.
        d.routesLayout.getChildAt(0).performClick();
        route = shadowOf(d).getNextStartedActivity();
        assertEquals("\u5730\u94c11\u53f7\u7ebf", route.getStringExtra("extra_route_id"));
        assertEquals("\u4e1c\u5355(\u5730\u94c1\u7ad9)", route.getStringExtra("extra_station_name"));
        assertEquals("\u5730\u94c1", route.getStringExtra("extra_station_tag"));
    }
}
