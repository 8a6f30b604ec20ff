/*
 * Shows the details of one nearby place, chosen by an id passed in the intent. The lookup searches
 * the repository's cached lists across all categories, then each category's default places, and
 * finally uses the first default hotel. The found place fills the top bar, the text fields, a
 * five-character rating coloured by span, and an image bound by NearbyViewBinder.
 */
package com.fenrizo.project.ui.nearby;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cghz.gjytx.R;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.NearbyCategory;
import unnamed.NearbyPlace;
import unnamed.NearbyRepository;
import unnamed.NearbyViewBinder;
import unnamed.ViewActionListener;

public class NearbyPlaceDetailActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    private static final String EXTRA_PLACE_ID = "extra_place_id";
    public final NearbyRepository repository = NearbyRepository.INSTANCE;

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_place_detail);
        applyWindowInsetsPadding(
                findViewById(R.id.nearbyDetailRoot),
                true,
                true,
                true,
                false
        );
        // A missing id never equals a place id, so the lookup falls through to the final default.
        String placeId = getIntent().getStringExtra(EXTRA_PLACE_ID);
        NearbyPlace selected = null;
        for (List<NearbyPlace> places : repository.cachedPlaces.values()) {
            for (NearbyPlace place : places) {
                if (place.id.equals(placeId)) {
                    selected = place;
                    break;
                }
            }
            // The inner break only leaves the inner loop; this check stops the outer loop once a
            // match is found.
            if (selected != null) {
                break;
            }
        }
        if (selected == null) {
            for (NearbyCategory category : NearbyCategory.values()) {
                for (NearbyPlace place : NearbyRepository.defaultPlaces(category, null)) {
                    if (place.id.equals(placeId)) {
                        selected = place;
                        break;
                    }
                }
                if (selected != null) {
                    break;
                }
            }
        }
        if (selected == null) {
            // Needs the default hotel list to be non-empty, because get(0) throws otherwise.
            selected = NearbyRepository.defaultPlaces(NearbyCategory.HOTEL, null).get(0);
        }
        NearbyPlace place = selected;
        setupTopBar(R.id.nearbyDetailTopBar, place.name, new ViewActionListener(8, this));
        ((TextView) findViewById(R.id.nearbyDetailTopBadge))
                .setText(getString(R.string.nearby_top_format, place.rank));
        ((TextView) findViewById(R.id.nearbyDetailName)).setText(place.name);
        ((TextView) findViewById(R.id.nearbyDetailSubtitle)).setText(place.subtitle);
        ((TextView) findViewById(R.id.nearbyDetailOpenTime)).setText(place.openTime);
        ((TextView) findViewById(R.id.nearbyDetailCost)).setText(place.cost);
        ((TextView) findViewById(R.id.nearbyDetailAddress)).setText(place.address);
        ((TextView) findViewById(R.id.nearbyDetailDistance)).setText(place.distance);
        TextView rating = findViewById(R.id.nearbyDetailRating);
        // The rating is rounded and clamped to 0..5 filled characters. For example, 3.6 gives 4
        // filled and 1 empty, 7.2 gives 5, and a negative rating gives 0.
        int filled = Math.max(0, Math.min(5, (int) Math.round(place.rating)));
        SpannableString text = new SpannableString("\u2605\u2605\u2605\u2605\u2605");
        int filledColor = ContextCompat.getColor(rating.getContext(), R.color.app_yellow);
        int emptyColor = ContextCompat.getColor(rating.getContext(), R.color.app_text_disabled);
        // When filled is 0 or 5, one of the two spans has zero length and colours nothing.
        text.setSpan(new ForegroundColorSpan(filledColor), 0, filled, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(emptyColor), filled, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rating.setText(text);
        NearbyViewBinder.bindImage(
                findViewById(R.id.nearbyDetailImage),
                findViewById(R.id.nearbyDetailIcon),
                place
        );
    }
}
