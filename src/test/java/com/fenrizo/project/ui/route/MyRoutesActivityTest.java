package com.fenrizo.project.ui.route;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RouteStore;
import unnamed.SavedRoute;

@RunWith(RobolectricTestRunner.class)
public class MyRoutesActivityTest {
    @Test
    public void deleteRemovesOneRouteAndListUpdates() {
        RouteStore store = new RouteStore(RuntimeEnvironment.getApplication());
        store.saveRoute(new SavedRoute("r1", "Home", ""));
        store.saveRoute(new SavedRoute("r2", "Work", ""));
        MyRoutesActivity activity = Robolectric.buildActivity(MyRoutesActivity.class).setup().get();
        assertEquals(2, activity.listView.getChildCount());
        ((ViewGroup) activity.listView.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, activity.listView.getChildCount());
        assertEquals("r2", activity.routeStore.routes().get(0).id);
    }
}
