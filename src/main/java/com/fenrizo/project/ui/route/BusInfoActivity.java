/*
 * Bus info: cards of the bus lines of the stations around the current location, each with its
 * stops and a favourite toggle (loaded through NearbyStationRepository, handed to BusInfoCallback
 * and rendered by DispatchTask 14); no location or no line shows the empty text.
 */
package com.fenrizo.project.ui.route;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

import unnamed.AppSession;
import unnamed.BusInfoCallback;
import unnamed.NearbyStationRepository;
import unnamed.RouteStore;

public class BusInfoActivity extends Activity {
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
        BusInfoCallback callback = new BusInfoCallback(this);
        new AppSession().requestLocation(this, state -> {
            try {
                if (state.location != null) {
                    new NearbyStationRepository().searchLines(this, new LatLonPoint(state.location.latitude, state.location.longitude),
                            null, (lines, message) -> callback.deliver("", lines));
                    return;
                }
            } catch (AMapException e) {
                // no search: the empty text below
            }
            callback.deliver("", Collections.emptyList());
        });
    }

    /** Flips a line's favourite flag, saves or removes it as a route and updates its label and content description. */
    public void toggleFavorite(unnamed.BusLineInfo line, TextView label) {
        line.favorite = !line.favorite;
        if (line.favorite) {
            routeStore.saveRoute(new unnamed.SavedRoute(line.routeId, line.lineName, line.direction));
        } else {
            routeStore.removeRoute(line.routeId);
        }
        label.setText(line.favorite ? com.cghz.gjytx.R.string.route_favorite_on : com.cghz.gjytx.R.string.route_favorite_off);
        label.setContentDescription(getString(line.favorite ? com.cghz.gjytx.R.string.route_favorite_remove : com.cghz.gjytx.R.string.route_favorite_add));
    }
}
