/*
 * Robolectric tests for the place screens: keyword search and picking a result, the home tab flow
 * that opens search before a location is known, and nearby rankings with their detail screen. They
 * also cover the feedback character counter and the offline city panel. Location and city live in
 * static LocationState fields that tests set as needed. Results are checked by collecting the
 * texts in the content layouts after the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cghz.gjytx.R;
import com.fenrizo.project.activity.MainActivity;
import com.fenrizo.project.feedback.FeedbackActivity;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;
import com.fenrizo.project.ui.nearby.NearbyPlaceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * Collects the text of every TextView under group, depth first, each followed by a pipe, so a
     * test can search one string for a title anywhere in a row.
     */
    private static String texts(android.view.ViewGroup group) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
            if (v instanceof android.view.ViewGroup) sb.append(texts((android.view.ViewGroup) v));
        }
        return sb.toString();
    }

    @Test
    public void placeSearchShowsMatchesAndPickStoresPlace() {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(39.913);
        loc.setLongitude(116.410);
        // The static location and city are set before the screen is created, so its search can use
        // them.
        LocationState.currentLocation = loc;
        LocationState.locatedCity = "\u5317\u4eac\u5e02";
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class).setup().get();
        // Setting the text triggers the search, and idling the looper lets the result rows appear.
        activity.destinationInput.setText("\u5929\u575b");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.contentLayout.getChildCount());
        assertTrue(texts(activity.contentLayout).contains("\u5929\u575b\u516c\u56ed"));
        // Tapping the only row stores the place as the active route destination, puts it at the
        // head of the search history and finishes the screen.
        activity.contentLayout.getChildAt(0).performClick();
        assertEquals("\u5929\u575b\u516c\u56ed", PlaceStore.INSTANCE.activeRouteDestination.title);
        assertEquals("\u5929\u575b\u516c\u56ed", PlaceStore.INSTANCE.searchHistory.get(0).title);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freshStartHomeSearchLocatesAndFindsPlaces() {
        // Clears the static location so the app has to find one; the shadow LocationManager
        // supplies a last known GPS fix instead.
        LocationState.currentLocation = null;
        LocationState.locatedCity = null;
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(39.913);
        loc.setLongitude(116.410);
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainTabPlaces).performClick();
        // The first child of mainContent is the places tab's row list, and tapping its first row
        // starts PlaceSearchActivity.
        android.view.ViewGroup rows = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.mainContent)).getChildAt(0);
        rows.getChildAt(0).performClick();
        // The search screen is built from the intent that the main screen started.
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Typed before the location answers: DispatchTask 8 searches it once located.
        activity.destinationInput.setText("\u9152\u5e97");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, activity.contentLayout.getChildCount());
        assertTrue(texts(activity.contentLayout).contains("\u524d\u95e8\u5546\u52a1\u9152\u5e97"));
    }

    @Test
    public void noMatchShowsEmptyStateQuotingKeyword() {
        LocationState.locatedCity = "\u5317\u4eac\u5e02";
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class).setup().get();
        activity.destinationInput.setText("zzz");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The expected text comes from the same format string resource with zzz filled in, so it
        // follows whatever wording the resource holds.
        assertTrue(texts(activity.contentLayout).contains(activity.getString(R.string.place_search_empty_desc_format, "zzz")));
    }

    @Test
    public void nearbyRankingRanksByScoreAndNoLocationIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        List<List<NearbyPlace>> got = new ArrayList<>();
        PlaceInfo here = new PlaceInfo("", "", "", 39.913, 116.410);
        // The first request has a location and the second has none. Results are appended in
        // delivery order, so the empty list at index 0 shows that the no-location request answered
        // first. Index 1 holds the ranking of three places.
        NearbyRepository.INSTANCE.loadRanking(context, NearbyCategory.SCENIC, here, (places, source) -> got.add(places));
        NearbyRepository.INSTANCE.loadRanking(context, NearbyCategory.SCENIC, null, (places, source) -> got.add(places));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.get(0).isEmpty());
        List<NearbyPlace> ranked = got.get(1);
        assertEquals("\u6545\u5bab\u535a\u7269\u9662", ranked.get(0).name);
        assertEquals(1, ranked.get(0).rank);
        assertEquals(3, ranked.size());
    }

    @Test
    public void detailShowsCachedPlace() {
        NearbyPlace place = new NearbyPlace("x1", "Name", "Sub", "9-5", "\u7ea650", "Addr", "300m", 3.6, 2, NearbyCategory.FOOD);
        List<NearbyPlace> list = new ArrayList<>();
        list.add(place);
        // Seeds the repository's food cache so the detail screen can find place x1 from the extra.
        NearbyRepository.INSTANCE.cachedPlaces.put(NearbyCategory.FOOD, list);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), NearbyPlaceDetailActivity.class).putExtra("extra_place_id", "x1");
        NearbyPlaceDetailActivity a = Robolectric.buildActivity(NearbyPlaceDetailActivity.class, intent).setup().get();
        assertEquals("Addr", ((TextView) a.findViewById(R.id.nearbyDetailAddress)).getText().toString());
        assertEquals("300m", ((TextView) a.findViewById(R.id.nearbyDetailDistance)).getText().toString());
        // The badge shows the place's rank value 2 as TOP 2.
        assertEquals("TOP 2", ((TextView) a.findViewById(R.id.nearbyDetailTopBadge)).getText().toString());
    }

    @Test
    public void feedbackCountFollowsText() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The counter shows the typed length over the 500-character limit, so abcd gives 4/500.
        a.contentInput.setText("abcd");
        assertEquals("4/500", a.countView.getText().toString());
    }

    @Test
    public void cityDialogShowsTappedCityAndModeHandlerFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> picked = new ArrayList<>();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfflineMapPanel panel = new OfflineMapPanel(host, (city, state) -> picked.add(city));
        // Builds the first row of the city list by hand and taps it, which opens the city dialog
        // titled with that row's city.
        panel.listView.getAdapter().getView(0, null, panel.listView).performClick();
        assertEquals("\u5317\u4eac\u5e02", panel.cityDialog.title.getText().toString());
        // Tapping the dialog action passes the city to the panel's listener.
        panel.cityDialog.action.performClick();
        assertEquals("\u5317\u4eac\u5e02", picked.get(0));
        com.amap.api.col._3sl.az city = new com.amap.api.col._3sl.az(null);
        // ModeHandler.onFinish on the city object is expected to leave both getState() and
        // savedState at 4.
        new ModeHandler(city).onFinish();
        assertEquals(4, city.getState());
        assertEquals(4, city.savedState);
    }
}
