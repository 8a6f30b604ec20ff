/*
 * Destination search screen of one station; its route rows open route detail. Opened for a
 * picked search result with the place's title and coordinates.
 */
package com.fenrizo.project.ui.search;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseActivity;
import unnamed.PlaceInfo;
import unnamed.StationInfo;

public class SearchDestinationActivity extends BaseActivity {
    public StationInfo station;

    public static Intent createIntent(Context context, PlaceInfo place) {
        return new Intent(context, SearchDestinationActivity.class).putExtra("extra_title", place.title)
                .putExtra("extra_latitude", place.latitude).putExtra("extra_longitude", place.longitude);
    }
}
