/*
 * Shows a ranked list of nearby places for one category taken from the intent. onCreate picks the
 * category and sets the header image. It shows cached or default places at once with a loading
 * source text, then starts a repository ranking load and a location request. Both requests report
 * to a NearbyRefreshCallback holding this activity. showPlaces clears and rebuilds the list each
 * time it is called.
 */
package com.fenrizo.project.ui.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

import java.util.List;

import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.MultiActionClickListener;
import unnamed.NearbyCategory;
import unnamed.NearbyPlace;
import unnamed.NearbyRefreshCallback;
import unnamed.NearbyRepository;
import unnamed.NearbyViewBinder;
import unnamed.PlaceInfo;
import unnamed.ViewActionListener;

public class NearbyRankingActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    private static final String EXTRA_CATEGORY = "extra_category";
    public final NearbyRepository repository = NearbyRepository.INSTANCE;
    public final AppSession appSession = new AppSession();
    public NearbyCategory category;
    public LinearLayout listLayout;
    public PlaceInfo lastLocation;

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_ranking);
        applyWindowInsetsPadding(
                findViewById(R.id.nearbyRankingRoot),
                true,
                false,
                true,
                false
        );
        // A missing or unknown category name falls back to HOTEL instead of failing.
        String value = getIntent().getStringExtra(EXTRA_CATEGORY);
        NearbyCategory selected;
        try {
            if (value == null) {
                selected = NearbyCategory.HOTEL;
            } else {
                selected = NearbyCategory.valueOf(value);
            }
        } catch (IllegalArgumentException ignored) {
            selected = NearbyCategory.HOTEL;
        }
        category = selected;
        listLayout = findViewById(R.id.nearbyRankingList);
        sourceText = findViewById(R.id.nearbyRankingSource);
        findViewById(R.id.nearbyRankingBack).setOnClickListener(
                new ViewActionListener(9, this)
        );
        ((ImageView) findViewById(R.id.nearbyRankingHeaderImage)).setImageResource(
                category == NearbyCategory.FOOD
                        ? R.drawable.nearby_ranking_food_header
                        : category == NearbyCategory.SCENIC
                        ? R.drawable.nearby_ranking_scenic_header
                        : R.drawable.nearby_ranking_hotel_header
        );
        sourceText.setText(R.string.nearby_loading);
        // A missing or empty cache entry is replaced by the category defaults, so the screen
        // starts with content before any load finishes.
        List<NearbyPlace> cached = repository.cachedPlaces.get(category);
        if (cached == null || cached.isEmpty()) {
            cached = NearbyRepository.defaultPlaces(category, null);
        }
        showPlaces(cached);
        // The location known at creation is kept in lastLocation and used for the first ranking
        // load.
        lastLocation = AppSession.currentState(this).location;
        // Two independent asynchronous requests start here, the ranking load and a fresh location
        // request, each with its own callback bound to this activity.
        repository.loadRanking(this, category, lastLocation, new NearbyRefreshCallback(this));
        appSession.requestLocation(this, new NearbyRefreshCallback(this));
    }

    /**
     * Rebuilds listLayout from the given list. An empty list shows a single state view whose icon
     * matches the category; otherwise one row is added per place, in list order.
     */
    public final void showPlaces(List<NearbyPlace> places) {
        listLayout.removeAllViews();
        if (places.isEmpty()) {
            View empty = LayoutInflater.from(this).inflate(R.layout.view_search_state, listLayout, false);
            ((ImageView) empty.findViewById(R.id.searchStateIcon)).setImageResource(
                    category == NearbyCategory.FOOD
                            ? R.drawable.ic_nearby_food
                            : category == NearbyCategory.SCENIC
                            ? R.drawable.ic_nearby_scenic
                            : R.drawable.ic_nearby_hotel
            );
            ((TextView) empty.findViewById(R.id.searchStateTitle)).setText(R.string.nearby_empty_title);
            ((TextView) empty.findViewById(R.id.searchStateDesc)).setText(R.string.nearby_empty_desc);
            listLayout.addView(empty);
            return;
        }
        for (NearbyPlace place : places) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_nearby_ranking_place, listLayout, false);
            MultiActionClickListener listener = new MultiActionClickListener(11, this, place);
            // Ranks 1 to 3 get their own badges; any other rank, including 0 or values above 4,
            // uses the fourth badge.
            int rank = place.rank;
            ((ImageView) item.findViewById(R.id.nearbyRankingTopBadge)).setImageResource(
                    rank == 1
                            ? R.drawable.nearby_rank_01
                            : rank == 2
                            ? R.drawable.nearby_rank_02
                            : rank == 3
                            ? R.drawable.nearby_rank_03
                            : R.drawable.nearby_rank_04
            );
            ((TextView) item.findViewById(R.id.nearbyRankingName)).setText(place.name);
            ((TextView) item.findViewById(R.id.nearbyRankingSubtitle)).setText(place.subtitle);
            ((TextView) item.findViewById(R.id.nearbyRankingOpenTime)).setText(place.openTime);
            // Show an "about" price prefix as a currency sign.
            String cost = place.cost;
            // A cost that is only the prefix character is left as it is, because the length check
            // requires a character after it.
            if (cost.startsWith("\u7ea6") && cost.length() > 1) {
                cost = "\u00a5".concat(cost.substring(1));
            }
            ((TextView) item.findViewById(R.id.nearbyRankingCost)).setText(cost);
            ((TextView) item.findViewById(R.id.nearbyRankingAddress)).setText(place.address);
            ((TextView) item.findViewById(R.id.nearbyRankingDistance)).setText(place.distance);
            // Unlike the detail screen's text stars, the row rating is bound through
            // NearbyViewBinder into a layout.
            NearbyViewBinder.bindRating(item.findViewById(R.id.nearbyRankingRating), place.rating);
            NearbyViewBinder.bindImage(
                    item.findViewById(R.id.nearbyRankingImage),
                    item.findViewById(R.id.nearbyRankingIcon),
                    place
            );
            // The whole row is clickable, and the listener holds the place it was built for.
            item.setOnClickListener(listener);
            listLayout.addView(item);
        }
    }

    /**
     * Assigned in onCreate before showPlaces or any callback can use it.
     */
    public TextView sourceText;
}
