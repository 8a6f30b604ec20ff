/*
 * Bus info: cards of the bus lines the user looks up, each with its stops and a favourite toggle
 * (rendered by DispatchTask 14).
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.RouteStore;

public class BusInfoActivity extends Activity {
    public static int requestCode;
    public static int STATIC_FLAG;
    public LinearLayout cardContainer;
    public ScrollView contentView;
    public TextView emptyView;
    public RouteStore routeStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeStore = new RouteStore(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(this);
        contentView = new ScrollView(this);
        cardContainer = new LinearLayout(this);
        cardContainer.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(cardContainer);
        root.addView(emptyView);
        root.addView(contentView);
        setContentView(root);
    }

    /** Flips a line's favourite flag, stores it and updates its label. */
    public void toggleFavorite(unnamed.BusLineInfo line, TextView label) {
        line.favorite = !line.favorite;
        routeStore.setFavorite(line.routeId, line.favorite);
        label.setText(line.favorite ? com.cghz.gjytx.R.string.route_favorite_on : com.cghz.gjytx.R.string.route_favorite_off);
    }
}
