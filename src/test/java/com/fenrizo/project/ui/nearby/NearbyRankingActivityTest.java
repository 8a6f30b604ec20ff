/*
 * Checks the nearby ranking screen, where a GPS fix planted in Robolectric's LocationManager and
 * an extra_category in the intent decide which places fill listLayout and in what order. A row
 * click starts NearbyPlaceDetailActivity with the place id. Without a fix, one empty-state row is
 * shown. The last two tests follow taps from the main screen's tabs, the saved routes list and
 * common places to the activities they start. LocationState, NearbyRepository's cache and
 * PlaceStore are shared singletons, so reset clears location and cached places before each test.
 */
package com.fenrizo.project.ui.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.activity.MainActivity;
import com.fenrizo.project.ui.navigation.CommonPlacesActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;
import com.fenrizo.project.ui.route.MyRoutesActivity;
import com.fenrizo.project.ui.route.RouteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocationState;
import unnamed.NearbyRepository;
import unnamed.PlaceInfo;
import unnamed.PlaceStore;
import unnamed.RouteStore;
import unnamed.SavedRoute;

@RunWith(RobolectricTestRunner.class)
public class NearbyRankingActivityTest {
    /**
     * Without this, a location or places cached by an earlier test would give
     * noLocationShowsEmptyState a populated list.
     */
    @Before
    public void reset() {
        LocationState.currentLocation = null;
        NearbyRepository.INSTANCE.cachedPlaces.clear();
    }

    /**
     * Sets the last known GPS fix on the shadow LocationManager; a screen built afterwards reads
     * it during setup. The fix is given a nonzero time with setTime(1).
     */
    private static void locateAt(double lat, double lon) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setTime(1);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
    }

    /**
     * Idling after setup runs the work the screen posted to the main looper, so the rows exist
     * before the caller counts them.
     */
    private static NearbyRankingActivity open(Intent intent) {
        NearbyRankingActivity a = Robolectric.buildActivity(NearbyRankingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Looks up nearbyRankingName inside the given row only, so each row's name is read separately.
     */
    private static String name(NearbyRankingActivity a, int row) {
        return ((TextView) a.listLayout.getChildAt(row).findViewById(R.id.nearbyRankingName)).getText().toString();
    }

    @Test
    public void listsPoisAroundLocationRankedAndRowOpensDetail() {
        locateAt(39.913, 116.410);
        // With category FOOD at this point, exactly three rows appear in a fixed order, and row 0
        // carries place id B010 into the detail intent.
        NearbyRankingActivity a = open(new Intent().putExtra("extra_category", "FOOD"));
        assertEquals(3, a.listLayout.getChildCount());
        assertEquals("\u5168\u805a\u5fb7\u70e4\u9e2d\u5e97", name(a, 0));
        assertEquals("\u4e1c\u6765\u987a\u996d\u5e84", name(a, 1));
        assertEquals("\u62a4\u56fd\u5bfa\u5c0f\u5403", name(a, 2));
        a.listLayout.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NearbyPlaceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B010", next.getStringExtra("extra_place_id"));
    }

    @Test
    public void noLocationShowsEmptyState() {
        // No fix was planted, so the list holds a single state row whose searchStateTitle shows
        // nearby_empty_title.
        NearbyRankingActivity a = open(new Intent());
        assertEquals(1, a.listLayout.getChildCount());
        assertEquals(a.getString(R.string.nearby_empty_title),
                ((TextView) a.listLayout.getChildAt(0).findViewById(R.id.searchStateTitle)).getText().toString());
    }

    @Test
    public void categoryTabOpensRankingOfThatCategory() {
        locateAt(39.913, 116.410);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The nearby tab fills mainContent; its first child holds the category entries, and the
        // entry at index 2 starts the ranking with category SCENIC.
        main.findViewById(R.id.mainTabNearby).performClick();
        ViewGroup rows = (ViewGroup) main.findViewById(R.id.mainContent);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("SCENIC", next.getStringExtra("extra_category"));
        NearbyRankingActivity a = open(next);
        assertEquals("\u6545\u5bab\u535a\u7269\u9662", name(a, 0));
        assertEquals(3, a.listLayout.getChildCount());
    }

    @Test
    public void clickActionsOpenTheScreensTheyName() {
        // A saved route gives MyRoutesActivity a row 0, whose click passes the route id "r1" to
        // RouteDetailActivity.
        new RouteStore(RuntimeEnvironment.getApplication()).saveRoute(new SavedRoute("r1", "Home", ""));
        MyRoutesActivity routes = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        routes.listView.getChildAt(0).performClick();
        Intent detail = shadowOf(routes).getNextStartedActivity();
        assertEquals(RouteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("extra_route_id"));

        CommonPlacesActivity common = Robolectric.buildActivity(CommonPlacesActivity.class).setup().get();
        // Row 0 of common places is the home slot, so the search screen is started with extra_slot
        // HOME.
        common.listLayout.getChildAt(0).performClick();
        Intent search = shadowOf(common).getNextStartedActivity();
        assertEquals(PlaceSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("HOME", search.getStringExtra("extra_slot"));

        PlaceStore.INSTANCE.load(common);
        // A place saved under company_place appears in the places tab at index 1 of the first
        // group; clicking it starts NavigationPlanActivity and makes that place the active route
        // destination.
        PlaceStore.INSTANCE.savePlace("company_place", new PlaceInfo("Office", "Street 1", "", 39.9, 116.4));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainTabPlaces).performClick();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.mainContent)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(NavigationPlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Office", PlaceStore.INSTANCE.activeRouteDestination.title);
    }
}
