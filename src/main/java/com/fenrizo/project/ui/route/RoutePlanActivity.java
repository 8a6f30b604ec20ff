/*
 * Route plan entry: once located, it hands over to the navigation plan screen (TaskRunnable 22).
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.content.Intent;

import com.fenrizo.project.ui.navigation.NavigationPlanActivity;

import unnamed.LocationFix;

public class RoutePlanActivity extends Activity {
    public static int requestCode;
    public LocationFix currentLocation;

    public void planRoutes() {
        startActivity(new Intent(this, NavigationPlanActivity.class));
    }
}
