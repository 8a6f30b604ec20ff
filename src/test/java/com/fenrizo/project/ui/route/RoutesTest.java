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
import java.util.Collections;

import unnamed.BusInfoCallback;
import unnamed.BusLineInfo;
import unnamed.BusStopInfo;
import unnamed.LocationState;
import unnamed.PlaceInfo;
import unnamed.PlaceStore;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @After
    public void forgetLocation() {
        LocationState.currentLocation = null;
        LocationState.locatedCity = null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        store.savePlace("active_route_origin", new PlaceInfo("A", "", "a", 39.900, 116.400));
        store.setActiveRouteDestination(new PlaceInfo("B", "", "b", 39.920, 116.400));
        NavigationPlanActivity activity = Robolectric.buildActivity(NavigationPlanActivity.class).setup().get();
        idle();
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
        RoutePlanActivity route = Robolectric.buildActivity(RoutePlanActivity.class).setup().get();
        idle();
        Intent next = shadowOf(route).getNextStartedActivity();
        assertEquals(39.900, route.currentLocation.latitude, 1e-9);
        NavigationPlanActivity plan = Robolectric.buildActivity(NavigationPlanActivity.class, next).setup().get();
        idle();
        assertEquals("39.9,116.4", plan.messageView.getText().toString());
        View step = ((ViewGroup) plan.schemeContainer.getChildAt(0).findViewById(R.id.navigationPlanSchemeSteps)).getChildAt(0);
        assertEquals("我的位置", text(step, R.id.navigationPlanStepStart));
    }

    @Test
    public void routeDetailSearchesFromCurrentLocationToStation() {
        Context app = locatedAt(39.900, 116.400);
        RouteDetailActivity activity = Robolectric.buildActivity(RouteDetailActivity.class,
                RouteDetailActivity.newIntent(app, "r1", "北站", "公交", 39.920, 116.400)).setup().get();
        idle();
        assertEquals(2, activity.stepsView.getChildCount());
        assertEquals("  444米", ((TextView) activity.stepsView.getChildAt(0)).getText().toString());
        RouteDetailActivity near = Robolectric.buildActivity(RouteDetailActivity.class,
                RouteDetailActivity.newIntent(app, "r1", "北站", "公交", 39.901, 116.400)).setup().get();
        idle();
        assertEquals(0, near.stepsView.getChildCount());
        assertEquals("未找到路线", ShadowToast.getTextOfLatestToast());
    }

    private static BusInfoActivity busScreenWithLine() {
        BusInfoActivity activity = Robolectric.buildActivity(BusInfoActivity.class).setup().get();
        new BusInfoCallback(activity).deliver("", Collections.singletonList(new BusLineInfo("r9", "9路", "往北", false,
                Collections.singletonList(new BusStopInfo("北站", "往北", "1站")))));
        idle();
        return activity;
    }

    @Test
    public void busLineFavouritePersistsIntoANewScreen() {
        busScreenWithLine().cardContainer.getChildAt(0).findViewById(R.id.busInfoFavorite).performClick();
        View card = busScreenWithLine().cardContainer.getChildAt(0);
        assertEquals("★", text(card, R.id.busInfoFavorite));
        assertEquals("取消收藏", card.findViewById(R.id.busInfoFavorite).getContentDescription().toString());
    }

    @Test
    public void decibelScreenShowsMeasuredLevel() throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (short) 1000);
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.android.controller.ActivityController<DecibelActivity> controller =
                Robolectric.buildActivity(DecibelActivity.class).setup();
        DecibelActivity activity = controller.get();
        for (int i = 0; i < 50 && activity.levelView.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        controller.pause();
        assertEquals("35 dB", activity.levelView.getText().toString());
    }

    @Test
    public void decibelScreenWithoutMicrophoneSaysSoAndShowsNoLevel() {
        DecibelActivity activity = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        idle();
        assertEquals("无法打开麦克风", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.levelView.getText().length());
    }
}
