/*
 * Route detail: shows the steps of the route in view (routes, currentIndex). Opened with a
 * destination point, it locates the user, searches transit routes from there to the point and
 * hands the plans to DispatchRunnable 5.
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.route.RouteSearch;
import com.cghz.gjytx.R;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppSession;
import unnamed.DispatchRunnable;
import unnamed.TransitPlan;
import unnamed.TransitSegment;

public class RouteDetailActivity extends Activity {
    public static int instanceCount;
    public List routes = new ArrayList<>();
    public int currentIndex;
    public LinearLayout stepsView;

    public static Intent newIntent(Context context, String routeId, String name, String tag, double latitude, double longitude) {
        return new Intent(context, RouteDetailActivity.class).putExtra("extra_route_id", routeId)
                .putExtra("extra_station_name", name).putExtra("extra_station_tag", tag)
                .putExtra("extra_latitude", latitude).putExtra("extra_longitude", longitude);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
        stepsView = new LinearLayout(this);
        stepsView.setOrientation(LinearLayout.VERTICAL);
        setContentView(stepsView);
        double latitude = getIntent().getDoubleExtra("extra_latitude", Double.NaN);
        double longitude = getIntent().getDoubleExtra("extra_longitude", Double.NaN);
        if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
            new AppSession().requestLocation(this, state -> {
                if (state.location == null) {
                    new DispatchRunnable(5, this, Collections.emptyList(), getString(R.string.place_search_location_required)).run();
                    return;
                }
                RouteSearch search = new RouteSearch(this);
                search.setRouteSearchListener((paths, errorCode) -> runOnUiThread(new DispatchRunnable(5, this,
                        NavigationPlanActivity.plansOf(paths), getString(R.string.navigation_plan_no_route_title))));
                search.calculateBusRouteAsyn(state.location.latitude, state.location.longitude, latitude, longitude);
            });
        }
    }

    public void renderRoutes() {
        stepsView.removeAllViews();
        if (currentIndex >= routes.size() || !(routes.get(currentIndex) instanceof TransitPlan)) {
            return;
        }
        for (TransitSegment segment : ((TransitPlan) routes.get(currentIndex)).segments) {
            TextView step = new TextView(this);
            step.setText(segment.lineName + " " + segment.direction + " " + segment.stopCount);
            stepsView.addView(step);
        }
    }
}
