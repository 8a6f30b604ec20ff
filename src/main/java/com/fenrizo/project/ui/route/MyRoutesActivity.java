/*
 * Lists the saved routes; each row opens route detail and has a delete button (both through
 * MultiActionClickListener).
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

import unnamed.DispatchAdapter;
import unnamed.MultiActionClickListener;
import unnamed.RouteStore;
import unnamed.SavedRoute;

/**
 * Builds a vertical list with one row per saved route from RouteStore, each holding the route's
 * title and a delete button, and rebuilds the whole list from scratch on every refreshRoutes call.
 */
public class MyRoutesActivity extends Activity {
    public RouteStore routeStore;
    public LinearLayout listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeStore = new RouteStore(this);
        listView = new LinearLayout(this);
        listView.setOrientation(LinearLayout.VERTICAL);
        setContentView(listView);
        // The list is filled once at creation; later changes to the store show only when
        // refreshRoutes runs again.
        refreshRoutes();
    }

    public void refreshRoutes() {
        // Clearing first keeps a repeated call from appending duplicate rows; with no saved routes
        // the screen ends up empty.
        listView.removeAllViews();
        // One adapter is shared by every delete listener built in this pass.
        DispatchAdapter adapter = new DispatchAdapter(this);
        for (SavedRoute route : routeStore.routes()) {
            LinearLayout row = new LinearLayout(this);
            TextView title = new TextView(this);
            title.setText(route.title);
            Button delete = new Button(this);
            delete.setText(R.string.route_delete);
            row.setOnClickListener(new MultiActionClickListener(5, this, route));
            delete.setOnClickListener(new MultiActionClickListener(adapter, route, title));
            row.addView(title);
            row.addView(delete);
            listView.addView(row);
        }
    }
}
