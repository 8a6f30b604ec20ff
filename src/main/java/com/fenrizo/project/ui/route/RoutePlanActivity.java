/*
 * Route plan entry: it asks for the current location (the answer comes through DispatchTask 11)
 * and, once located, hands over to the navigation plan screen (TaskRunnable 22).
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppSession;
import unnamed.DispatchTask;
import unnamed.LocationFix;
import unnamed.LocationResult;
import unnamed.TaskRunnable;

public class RoutePlanActivity extends Activity {
    public LocationFix currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppSession().requestLocation(this, state -> new DispatchTask(11, this, LocationResult.of(state)).run());
    }

    public void planRoutes() {
        runOnUiThread(new TaskRunnable(22, this));
    }
}
