/*
 * Route detail: shows the steps of the route in view (routes, currentIndex).
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
