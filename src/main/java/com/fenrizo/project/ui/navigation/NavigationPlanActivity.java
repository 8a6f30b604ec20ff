/*
 * Navigation plan: from the start and end places it asks the route search for transit plans and
 * shows up to three scheme cards (DispatchRunnable 2 renders them). The places are the store's
 * active route origin and destination; without an origin the current location (DispatchTask 6)
 * is the start.
 */
package com.fenrizo.project.ui.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.cghz.gjytx.R;

import unnamed.AppSession;
import unnamed.DispatchRunnable;
import unnamed.DispatchTask;
import unnamed.LocationResult;
import unnamed.LocationFix;
import unnamed.PlaceInfo;
import unnamed.PlaceStore;
import unnamed.PlanPoint;
import unnamed.SavedRoute;
import unnamed.TransitPlan;
import unnamed.TransitSegment;

public class NavigationPlanActivity extends Activity {
    /**
     * Matched to plans by index; refreshSelection relies on view i showing plan i.
     */
    public final ArrayList<View> schemeViews = new ArrayList<>();
    public final ArrayList<TransitPlan> plans = new ArrayList<>();
    public PlaceInfo startPlace;
    public PlaceInfo endPlace;
    /**
     * Compared by identity in refreshSelection, so it must be the very object held in plans.
     */
    public TransitPlan selectedPlan;
    public SavedRoute selectedRoute;
    public LocationFix currentLocation;
    public LinearLayout schemeContainer;
    public TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(this);
        schemeContainer = new LinearLayout(this);
        schemeContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(messageView);
        root.addView(schemeContainer);
        setContentView(root);
        // The store is loaded before its active route is read, so the origin and destination are
        // current.
        PlaceStore.INSTANCE.load(this);
        startPlace = PlaceStore.INSTANCE.activeRouteOrigin;
        endPlace = PlaceStore.INSTANCE.activeRouteDestination;
        // With an origin, planning starts at once. Without one, a location request comes first,
        // and its result goes to DispatchTask 6.
        if (startPlace != null) {
            planNavigation();
        } else {
            // The location state is wrapped in a LocationResult and handed to DispatchTask 6,
            // which runs directly on the callback's thread rather than being posted.
            new AppSession().requestLocation(this, state -> new DispatchTask(6, this, LocationResult.of(state)).run());
        }
    }

    public void showMessage(String message) {
        messageView.setText(message);
    }

    public void refreshSelection() {
        for (int i = 0; i < schemeViews.size(); i++) {
            // A view is selected only when a plan exists at its index and is the selected object.
            // For example, with 3 views and 2 plans where plans.get(1) is selected, only view 1 is
            // selected.
            schemeViews.get(i).setSelected(i < plans.size() && plans.get(i) == selectedPlan);
        }
    }

    public void showCurrentLocation() {
        if (currentLocation != null) {
            // Shown as the raw latitude and longitude doubles joined by a comma.
            messageView.setText(currentLocation.latitude + "," + currentLocation.longitude);
        }
    }

    public void showSelectedRoute() {
        if (selectedRoute != null) {
            messageView.setText(selectedRoute.title);
        }
        // A TransitPlan route also becomes the selected plan, and the cards are re-marked. Other
        // routes only set the message.
        if (selectedRoute instanceof TransitPlan) {
            selectedPlan = (TransitPlan) selectedRoute;
            refreshSelection();
        }
    }

    /** Searches bus routes between the two places and turns each path into a walk + bus plan. */
    public void planNavigation() {
        // Without an origin, a "my location" place at the current fix is used, with empty text
        // fields.
        if (startPlace == null && currentLocation != null) {
            startPlace = new PlaceInfo(getString(R.string.navigation_my_location), "", "", currentLocation.latitude, currentLocation.longitude);
        }
        // When either place is still missing, nothing is searched and no message is shown.
        if (startPlace == null || endPlace == null) {
            return;
        }
        RouteSearch search = new RouteSearch(this);
        // Each answer is turned into plans and passed on with an empty message.
        search.setRouteSearchListener((paths, errorCode) -> onPlans(plansOf(paths), ""));
        search.calculateBusRouteAsyn(startPlace.latitude, startPlace.longitude, endPlace.latitude, endPlace.longitude);
    }

    /** Turns each searched bus path into a walk + bus (or subway) plan named and priced by its ride. */
    public static List<TransitPlan> plansOf(RouteSearch.BusPath[] paths) {
        List<TransitPlan> result = new ArrayList<>();
        // The id comes from the path index, so the paths give plan_0, plan_1 and so on.
        for (int i = 0; i < paths.length; i++) {
            RouteSearch.BusPath path = paths[i];
            List<TransitSegment> segments = new ArrayList<>();
            // The walking leg is type 1, with its distance rounded to whole meters; for example,
            // 349.6 gives "350米".
            segments.add(new TransitSegment(1, "", "", "", Math.round(path.walkDistance) + "米", Collections.emptyList()));
            // The ride is type 3 when the line name contains the escaped text, and type 2
            // otherwise.
            segments.add(new TransitSegment(path.busLine.contains("\u5730\u94c1") ? 3 : 2, path.busLine, "", "",
                    Math.round(path.busDistance) + "米", Collections.emptyList()));
            List<PlanPoint> points = new ArrayList<>();
            // Each plan gets two default PlanPoints.
            points.add(new PlanPoint());
            points.add(new PlanPoint());
            // Minutes use integer division, so 1799 s gives "29分钟". The total is walk plus bus,
            // rounded: 349.6 + 5200.2 gives "5550米". The cost is rounded to whole units: 2.5 gives
            // "3元".
            result.add(new TransitPlan("plan_" + i, 2, path.busLine, "", (path.durationSeconds / 60) + "分钟",
                    Math.round(path.walkDistance + path.busDistance) + "米", Math.round(path.cost) + "元", "步行" + Math.round(path.walkDistance) + "米",
                    segments, points, false));
        }
        return result;
    }

    /** Receives computed plans and renders them on the main thread (DispatchRunnable 2). */
    void onPlans(List<TransitPlan> result, String message) {
        // runOnUiThread runs at once when already on the UI thread, and otherwise posts, so
        // rendering always happens on the main thread.
        runOnUiThread(new DispatchRunnable(2, this, result, message));
    }
}
