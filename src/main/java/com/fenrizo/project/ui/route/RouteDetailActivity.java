/*
 * Route detail: shows the steps of the route in view (routes, currentIndex). Opened with a route
 * id, it looks the line up among the bus and subway stations (nearest the given station, or the
 * last location, first) and hands DispatchRunnable 5 that line as a plan of one bus or subway
 * segment with its stops; an id that names no line gets the empty-result message.
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.cghz.gjytx.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BusLineInfo;
import unnamed.BusStopInfo;
import unnamed.DispatchRunnable;
import unnamed.LocationState;
import unnamed.NearbyStationRepository;
import unnamed.Strings;
import unnamed.TransitPlan;
import unnamed.TransitSegment;
import unnamed.TransitStop;

public class RouteDetailActivity extends Activity {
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
        stepsView = new LinearLayout(this);
        stepsView.setOrientation(LinearLayout.VERTICAL);
        setContentView(stepsView);
        String routeId = getIntent().getStringExtra("extra_route_id");
        double latitude = getIntent().getDoubleExtra("extra_latitude", Double.NaN);
        double longitude = getIntent().getDoubleExtra("extra_longitude", Double.NaN);
        Location last = LocationState.currentLocation;
        LatLonPoint point = !Double.isNaN(latitude) && !Double.isNaN(longitude) ? new LatLonPoint(latitude, longitude)
                : last == null ? null : new LatLonPoint(last.getLatitude(), last.getLongitude());
        String noRoute = getString(R.string.navigation_plan_no_route_title);
        try {
            if (!TextUtils.isEmpty(routeId)) {
                new NearbyStationRepository().searchLines(this, point, routeId,
                        (lines, message) -> new DispatchRunnable(5, this, linePlans(lines), noRoute).run());
                return;
            }
        } catch (AMapException e) {
            // no search: the empty-result message below
        }
        new DispatchRunnable(5, this, Collections.emptyList(), noRoute).run();
    }

    /** Each line as a plan of one segment (subway for a subway line, else bus) over its stops. */
    static List<TransitPlan> linePlans(List<BusLineInfo> lines) {
        List<TransitPlan> plans = new ArrayList<>();
        for (BusLineInfo line : lines) {
            List<TransitStop> stops = new ArrayList<>();
            for (BusStopInfo stop : line.stops) {
                stops.add(new TransitStop(stop.name));
            }
            TransitSegment segment = new TransitSegment(line.lineName.contains("\u5730\u94c1") ? 3 : 2, line.lineName,
                    line.direction, "", Strings.numberWithUnit(stops.size(), "\u7ad9"), stops);
            plans.add(new TransitPlan(line.routeId, segment.type, line.lineName, line.direction, "", "", "", "",
                    Collections.singletonList(segment), new ArrayList<>(), false));
        }
        return plans;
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
            for (TransitStop stop : segment.stops) {
                TextView stopView = new TextView(this);
                stopView.setText(stop.name);
                stepsView.addView(stopView);
            }
        }
    }
}
