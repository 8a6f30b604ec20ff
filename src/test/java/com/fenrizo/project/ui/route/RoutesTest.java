/*
 * Exercises the route screens under Robolectric. Navigation plans are built from the origin and
 * destination held in PlaceStore, or from the GPS fix when RoutePlanActivity starts the plan.
 * Other tests cover bus line cards listed around a location, route details opened from cards or
 * favourites, favourites that feed MyRoutesActivity, and a decibel meter fed by a fake microphone.
 * Places and location are planted through the PlaceStore singleton and the shadow LocationManager
 * before a screen is built, and idle() runs the work each screen posts before its views are read.
 * LocationState is static, so forgetLocation clears it after every test.
 */
package com.fenrizo.project.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.tools.DecibelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.LocationState;
import unnamed.PlaceInfo;
import unnamed.PlaceStore;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Both the fix and the located city are cleared, so the next test starts with no location.
     */
    @After
    public void forgetLocation() {
        LocationState.currentLocation = null;
        LocationState.locatedCity = null;
    }

    /**
     * findViewById searches only the subtree of root, so the same id resolves separately inside
     * each card, row or step.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the application context so callers can load PlaceStore with the same context that
     * holds the planted fix.
     */
    private static Context locatedAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return app;
    }

    @Test
    public void planFromStoredOriginAndDestinationShowsCardsAndCardSelectsPlan() {
        PlaceStore store = PlaceStore.INSTANCE;
        store.load(RuntimeEnvironment.getApplication());
        // The plan screen reads the origin saved under active_route_origin and the active
        // destination during setup; these points are 0.02 degrees of latitude apart.
        store.savePlace("active_route_origin", new PlaceInfo("A", "", "a", 39.900, 116.400));
        store.setActiveRouteDestination(new PlaceInfo("B", "", "b", 39.920, 116.400));
        NavigationPlanActivity activity = Robolectric.buildActivity(NavigationPlanActivity.class).setup().get();
        idle();
        // This pair yields exactly one scheme card showing "约11分钟". Clicking it makes plans.get(0)
        // the selected route and marks the card selected.
        assertEquals(1, activity.schemeContainer.getChildCount());
        View card = activity.schemeContainer.getChildAt(0);
        assertEquals("约11分钟", text(card, R.id.navigationPlanSchemeDuration));
        card.performClick();
        assertSame(activity.plans.get(0), activity.selectedRoute);
        assertTrue(card.isSelected());
    }

    @Test
    public void routePlanWithoutOriginPlansFromCurrentLocation() {
        Context app = locatedAt(39.900, 116.400);
        PlaceStore.INSTANCE.load(app);
        PlaceStore.INSTANCE.setActiveRouteDestination(new PlaceInfo("B", "", "b", 39.920, 116.400));
        // RoutePlanActivity takes the planted fix as its current location and starts the plan
        // screen; the plan is then built from that recorded intent.
        RoutePlanActivity route = Robolectric.buildActivity(RoutePlanActivity.class).setup().get();
        idle();
        Intent next = shadowOf(route).getNextStartedActivity();
        assertEquals(39.900, route.currentLocation.latitude, 1e-9);
        NavigationPlanActivity plan = Robolectric.buildActivity(NavigationPlanActivity.class, next).setup().get();
        idle();
        // With no named origin, messageView shows the coordinates as "39.9,116.4" and the first
        // step starts from "我的位置".
        assertEquals("39.9,116.4", plan.messageView.getText().toString());
        View step = ((ViewGroup) plan.schemeContainer.getChildAt(0).findViewById(R.id.navigationPlanSchemeSteps)).getChildAt(0);
        assertEquals("我的位置", text(step, R.id.navigationPlanStepStart));
    }

    @Test
    public void plansBetweenDifferentPlacesCarryTheirLinesAndFares() {
        // The near pair is about 1 km apart and the far pair about 16 km apart going north. The
        // first gets line "1路" at "2元", the second "地铁1号线" at "3元".
        NavigationPlanActivity near = planWithCardClicked(39.913, 116.411, 39.920, 116.400);
        NavigationPlanActivity far = planWithCardClicked(39.908, 116.418, 40.050, 116.418);
        assertEquals("1路", near.messageView.getText().toString());
        assertEquals("2元", text(near.schemeContainer.getChildAt(0), R.id.navigationPlanSchemeFare));
        assertEquals("地铁1号线", far.messageView.getText().toString());
        assertEquals("3元", text(far.schemeContainer.getChildAt(0), R.id.navigationPlanSchemeFare));
    }

    /**
     * Each call reloads PlaceStore and overwrites origin and destination, so two plans can be
     * built one after another in one test. Clicking card 0 selects the first plan, whose line then
     * shows in messageView.
     */
    private static NavigationPlanActivity planWithCardClicked(double fromLat, double fromLon, double toLat, double toLon) {
        PlaceStore.INSTANCE.load(RuntimeEnvironment.getApplication());
        PlaceStore.INSTANCE.savePlace("active_route_origin", new PlaceInfo("A", "", "a", fromLat, fromLon));
        PlaceStore.INSTANCE.setActiveRouteDestination(new PlaceInfo("B", "", "b", toLat, toLon));
        NavigationPlanActivity activity = Robolectric.buildActivity(NavigationPlanActivity.class).setup().get();
        idle();
        activity.schemeContainer.getChildAt(0).performClick();
        return activity;
    }

    /**
     * The fix is planted before the screen is built because the screen reads it during setup; a
     * later call replaces the earlier fix.
     */
    private static BusInfoActivity busInfoAt(double latitude, double longitude) {
        locatedAt(latitude, longitude);
        BusInfoActivity activity = Robolectric.buildActivity(BusInfoActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Joins the stop names, each followed by ';', for example "A;B;"; a card with no stops gives
     * "".
     */
    private static String stops(View card) {
        ViewGroup stops = card.findViewById(R.id.busInfoStops);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < stops.getChildCount(); i++) {
            names.append(text(stops.getChildAt(i), R.id.busInfoStopName)).append(';');
        }
        return names.toString();
    }

    @Test
    public void busInfoListsTheLinesAroundTheLocation() {
        // At this point seven line cards are listed, led by "1路" with two stops. At the second
        // point five are listed, led by "地铁1号线" with one stop.
        BusInfoActivity beijing = busInfoAt(39.9125, 116.4105);
        assertEquals(7, beijing.cardContainer.getChildCount());
        View first = beijing.cardContainer.getChildAt(0);
        assertEquals("1路", text(first, R.id.busInfoLineName));
        assertEquals("王府井(公交站);天安门东(公交站);", stops(first));
        BusInfoActivity shanghai = busInfoAt(31.233, 121.475);
        assertEquals(5, shanghai.cardContainer.getChildCount());
        assertEquals("地铁1号线", text(shanghai.cardContainer.getChildAt(0), R.id.busInfoLineName));
        assertEquals("人民广场(地铁站);", stops(shanghai.cardContainer.getChildAt(0)));
    }

    @Test
    public void busInfoWithoutLinesAroundShowsEmptyText() {
        // No line lies near this point, so no card is added and emptyView shows "暂无公交信息".
        BusInfoActivity activity = busInfoAt(40.5, 117.5);
        assertEquals(0, activity.cardContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals("暂无公交信息", activity.emptyView.getText().toString());
    }

    @Test
    public void busInfoCardOpensItsLineWithStops() {
        BusInfoActivity activity = busInfoAt(39.9125, 116.4105);
        // Card 3 is the subway line, and its open button starts RouteDetailActivity. The detail
        // then shows three steps: a header "地铁1号线 往东单(地铁站) 2站", then stops ending at "东单(地铁站)".
        activity.cardContainer.getChildAt(3).findViewById(R.id.busInfoOpenLine).performClick();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(3, detail.stepsView.getChildCount());
        assertEquals("地铁1号线 往东单(地铁站) 2站", ((TextView) detail.stepsView.getChildAt(0)).getText().toString());
        assertEquals("东单(地铁站)", ((TextView) detail.stepsView.getChildAt(2)).getText().toString());
    }

    @Test
    public void routeDetailOfAnIdThatNamesNoLineSaysSo() {
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class,
                RouteDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "plan_0", "", "", Double.NaN, Double.NaN)).setup().get();
        idle();
        assertEquals(0, detail.stepsView.getChildCount());
        assertEquals("未找到路线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteLinesAreMyRoutesUntilDeleted() {
        BusInfoActivity bus = busInfoAt(39.9125, 116.4105);
        // Favouriting cards 0 and 3 stores two lines; after the click, the button's content
        // description becomes "取消收藏".
        bus.cardContainer.getChildAt(0).findViewById(R.id.busInfoFavorite).performClick();
        TextView subway = bus.cardContainer.getChildAt(3).findViewById(R.id.busInfoFavorite);
        subway.performClick();
        assertEquals("取消收藏", subway.getContentDescription().toString());
        MyRoutesActivity mine = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        assertEquals(2, mine.listView.getChildCount());
        // Row 1 is the subway line, the second one favourited. Child 0 of the row holds its name
        // and child 1 is the control that deletes it.
        ViewGroup row = (ViewGroup) mine.listView.getChildAt(1);
        assertEquals("地铁1号线", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("东单(地铁站)", ((TextView) detail.stepsView.getChildAt(2)).getText().toString());
        // After the delete, one favourite remains; freshly built bus screens show "☆" on card 3
        // and "★" on card 0, read from the stored favourites.
        row.getChildAt(1).performClick();
        assertEquals(1, Robolectric.buildActivity(MyRoutesActivity.class).setup().get().listView.getChildCount());
        View card = busInfoAt(39.9125, 116.4105).cardContainer.getChildAt(3);
        assertEquals("☆", text(card, R.id.busInfoFavorite));
        assertEquals("★", text(busInfoAt(39.9125, 116.4105).cardContainer.getChildAt(0), R.id.busInfoFavorite));
    }

    @Test
    public void decibelScreenShowsMeasuredLevel() throws InterruptedException {
        // Every read fills the buffer with the constant sample 1000, so the level shown is fixed
        // at "35 dB".
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (short) 1000);
                return size;
            }
        });
        // Without this grant the microphone cannot be opened, which is the case the next test
        // covers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.android.controller.ActivityController<DecibelActivity> controller =
                Robolectric.buildActivity(DecibelActivity.class).setup();
        DecibelActivity activity = controller.get();
        // The level arrives asynchronously, so the loop sleeps real time and idles the looper up
        // to 50 times (about 2.5 seconds) until levelView has text.
        for (int i = 0; i < 50 && activity.levelView.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        controller.pause();
        assertEquals("35 dB", activity.levelView.getText().toString());
    }

    @Test
    public void decibelScreenWithoutMicrophoneSaysSoAndShowsNoLevel() {
        // RECORD_AUDIO is not granted here, so the screen toasts "无法打开麦克风" and levelView stays
        // empty.
        DecibelActivity activity = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        idle();
        assertEquals("无法打开麦克风", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.levelView.getText().length());
    }
}
