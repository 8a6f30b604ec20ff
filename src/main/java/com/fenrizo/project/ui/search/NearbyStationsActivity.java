/*
 * Nearby stations: locates the user, searches bus and subway stations within 2 km through the
 * AMap around search and lists them nearest first (same-named stops merged), each with its
 * bus/subway tag, distance and lines. No location or no station shows the empty text.
 */
package com.fenrizo.project.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.cghz.gjytx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.NearbyStationRepository;
import unnamed.PoiCategoryResult;
import unnamed.PoiResultCallback;
import unnamed.PoiSearchCallback2;
import unnamed.PoiSearchHelper;

public class NearbyStationsActivity extends BaseActivity {
    public static final int requestCode = 0;
    public static final int STATIC_FLAG = 0;
    public final AppSession appSession = new AppSession();
    public final PoiSearchHelper helper = new PoiSearchHelper();
    public final NearbyStationRepository stationRepository = new NearbyStationRepository();
    public LinearLayout listLayout;
    public final List<PoiCategoryResult> stations = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_stations);
        listLayout = findViewById(R.id.nearbyStationsList);
        appSession.requestLocation(this, state -> {
            if (state.location == null) {
                showStations();
                return;
            }
            LatLonPoint center = new LatLonPoint(state.location.latitude, state.location.longitude);
            try {
                PoiSearchV2 search = new PoiSearchV2(this, new PoiSearchV2.Query("",
                        "\u516c\u4ea4\u8f66\u7ad9|\u5730\u94c1\u7ad9", ""));
                search.setBound(new PoiSearchV2.SearchBound(center, 2000, true));
                search.setOnPoiSearchListener(new PoiSearchCallback2(helper, new PoiResultCallback() {
                    @Override
                    public void onResult(List<PoiCategoryResult> results) {
                        stations.addAll(results);
                    }

                    @Override
                    public void onFinished() {
                        showStations();
                    }
                }, center));
                search.searchPOIAsyn();
            } catch (AMapException e) {
                showStations();
            }
        });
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
            String tag = getString(first.getTypeDes().contains("\u5730\u94c1")
                    ? R.string.nearby_station_subway_tag : R.string.nearby_station_bus_tag);
            ((TextView) row.findViewById(R.id.placeResultTitle)).setText(
                    station.name + " \u00b7 " + tag + " \u00b7 " + Math.round(station.distance) + "m");
            ((TextView) row.findViewById(R.id.placeResultAddress)).setText(first.getSnippet());
            listLayout.addView(row);
        }
    }
}
