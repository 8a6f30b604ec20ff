/*
 * Nearby stations: locates the user, searches bus and subway stations within 2 km through the
 * AMap around search and lists them nearest first (same-named stops merged), each with its
 * bus/subway tag, distance and lines. No location or no station shows the empty text. A row
 * picks its station (ResultListener: opens its destination screen); a line opens its route.
 */
package com.fenrizo.project.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.cghz.gjytx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.DispatchTask;
import unnamed.LocationFix;
import unnamed.LocationResult;
import unnamed.MultiActionClickListener;
import unnamed.NearbyStationRepository;
import unnamed.PoiCategoryResult;
import unnamed.ResultListener;
import unnamed.StationInfo;
import unnamed.StationListAdapter;

public class NearbyStationsActivity extends BaseActivity implements ResultListener {
    public final AppSession appSession = new AppSession();
    public final NearbyStationRepository stationRepository = new NearbyStationRepository();
    public final StationListAdapter adapter = new StationListAdapter(this);
    public LinearLayout listLayout;
    public final List<PoiCategoryResult> stations = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_stations);
        listLayout = findViewById(R.id.nearbyStationsList);
        // The fix (none without a location) goes to DispatchTask 7, which searches the stations
        // through stationRepository and lists them here through StationsCallback.
        appSession.requestLocation(this, state -> new DispatchTask(7, this, new LocationResult(state.status,
                state.location == null ? null : new LocationFix(state.location.latitude, state.location.longitude))).run());
    }

    public void showStations() {
        listLayout.removeAllViews();
        if (stations.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.nearby_empty_title);
            listLayout.addView(empty);
            return;
        }
        for (PoiCategoryResult station : stations) {
            PoiItemV2 first = (PoiItemV2) station.pois.get(0);
            View row = LayoutInflater.from(this).inflate(R.layout.item_place_search_result, listLayout, false);
            boolean subway = first.getTypeDes().contains("\u5730\u94c1");
            String tag = getString(subway ? R.string.nearby_station_subway_tag : R.string.nearby_station_bus_tag);
            ((TextView) row.findViewById(R.id.placeResultTitle)).setText(
                    station.name + " \u00b7 " + tag + " \u00b7 " + Math.round(station.distance) + "m");
            row.findViewById(R.id.placeResultAddress).setVisibility(View.GONE);
            // The row picks the station (MultiActionClickListener 13); each line opens its route
            // (14).
            String[] lines = first.getSnippet().split(";");
            row.setOnClickListener(new MultiActionClickListener(13, this, new StationInfo(station.name, tag, subway ? 1 : 0,
                    station.location.getLatitude(), station.location.getLongitude(), lines)));
            for (String line : lines) {
                TextView lineView = new TextView(this);
                lineView.setText(line);
                lineView.setOnClickListener(new MultiActionClickListener(14, adapter, line));
                ((LinearLayout) row).addView(lineView);
            }
            listLayout.addView(row);
        }
    }

    /** A picked station opens its destination screen, which lists its lines. */
    @Override
    public void onResult(StationInfo station) {
        startActivity(SearchDestinationActivity.createIntent(this, station));
    }
}
