/*
 * Destination search screen of one station; its route rows open route detail. Opened for a
 * picked search result with the place's title and coordinates (and a station's type and lines),
 * or for a picked nearby station with its tag, type and lines.
 */
package com.fenrizo.project.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.MultiActionClickListener;
import unnamed.PlaceInfo;
import unnamed.StationInfo;

public class SearchDestinationActivity extends BaseActivity {
    public StationInfo station;
    public LinearLayout routesLayout;

    /** A bus or subway station (AMap titles end in "(公交站)" / "(地铁站)") also takes its lines, kept as the address. */
    public static Intent createIntent(Context context, PlaceInfo place) {
        boolean subway = place.title.endsWith("(\u5730\u94c1\u7ad9)");
        Intent intent = new Intent(context, SearchDestinationActivity.class).putExtra("extra_title", place.title)
                .putExtra("extra_latitude", place.latitude).putExtra("extra_longitude", place.longitude);
        return subway || place.title.endsWith("(\u516c\u4ea4\u7ad9)")
                ? intent.putExtra("extra_type", subway ? 1 : 0).putExtra("extra_routes", place.address.split(";")) : intent;
    }

    public static Intent createIntent(Context context, StationInfo station) {
        return new Intent(context, SearchDestinationActivity.class).putExtra("extra_title", station.name)
                .putExtra("extra_latitude", station.latitude).putExtra("extra_longitude", station.longitude)
                .putExtra("extra_tag", station.tag).putExtra("extra_type", station.type).putExtra("extra_routes", station.routes);
    }

    /** Shows the station's name and one row per line; a row opens its route (click kind 12). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String[] routes = intent.getStringArrayExtra("extra_routes");
        station = new StationInfo(intent.getStringExtra("extra_title"), intent.getStringExtra("extra_tag"),
                intent.getIntExtra("extra_type", 0), intent.getDoubleExtra("extra_latitude", Double.NaN),
                intent.getDoubleExtra("extra_longitude", Double.NaN), routes == null ? new String[0] : routes);
        routesLayout = new LinearLayout(this);
        routesLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(routesLayout);
        setTitle(station.name);
        for (String route : station.routes) {
            TextView row = new TextView(this);
            row.setText(route);
            row.setOnClickListener(new MultiActionClickListener(12, this, route));
            routesLayout.addView(row);
        }
    }
}
