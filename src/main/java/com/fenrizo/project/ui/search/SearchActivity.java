/*
 * Home search screen: the query field's search key searches the AMap POI list by keyword; the
 * answer goes through DispatchRunnable 6 to showResults, which lists the matches (or the no-match
 * text; an empty query shows the input text). A picked match opens its destination screen
 * (DispatchTask 12).
 */
package com.fenrizo.project.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.cghz.gjytx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.DispatchTask;
import unnamed.PlaceInfo;
import unnamed.ResultPair;

/**
 * Builds a query field above a scrolling result list in code; the keyboard action trims the text
 * and calls search, which starts an asynchronous AMap keyword POI search. The listener turns the
 * hits into PlaceInfo entries, stores them in results and hands them, with the first hit or null,
 * to DispatchRunnable 6, while showResults draws its rows from the results field. showText is the
 * shared way to replace the list with a single message.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Set true when a search is started; in this class it is cleared only when building the search
     * throws.
     */
    public boolean loading;
    public PlaceInfo selectedPlace;
    public EditText queryInput;
    public LinearLayout resultsLayout;
    /**
     * Replaced wholesale by each search answer, never appended to, so it holds only the latest
     * query's matches.
     */
    public List<PlaceInfo> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        queryInput = new EditText(this);
        queryInput.setHint(R.string.home_search_hint);
        queryInput.setSingleLine();
        queryInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Every editor action runs a search, since actionId is not checked; returning true marks
        // the action handled.
        queryInput.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        resultsLayout = new LinearLayout(this);
        resultsLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(resultsLayout);
        root.addView(queryInput);
        root.addView(scroll);
        setContentView(root);
    }

    /** Searches the POI list for the query; its answer goes through DispatchRunnable 6. */
    public void search(String query) {
        // An empty query, after trimming, starts no search and leaves results as they were.
        if (query.isEmpty()) {
            showText(getString(R.string.place_search_input_title));
            return;
        }
        loading = true;
        try {
            // The two empty strings pass no category and no city to the query.
            PoiSearchV2 poiSearch = new PoiSearchV2(getApplicationContext(), new PoiSearchV2.Query(query, "", ""));
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int code) {
                    List<PlaceInfo> places = new ArrayList<>();
                    // Only code 1000 with a non-null result yields hits; any other code is handled
                    // like an empty answer and ends in the no-match text.
                    for (PoiItemV2 item : code == 1000 && result != null ? result.getPois() : new ArrayList<PoiItemV2>()) {
                        places.add(new PlaceInfo(item.getTitle(), item.getSnippet(), item.getTitle(),
                                item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                    }
                    // The field is set before dispatching because showResults reads results rather
                    // than a parameter.
                    results = places;
                    new DispatchRunnable(6, SearchActivity.this,
                            new ResultPair(places, places.isEmpty() ? null : places.get(0)), query).run();
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 item, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            loading = false;
            showText(e.getMessage());
        }
    }

    /** Lists the matches of the query, each opening its destination screen, or the no-match text. */
    public void showResults(String query) {
        // The title follows selectedPlace when one is set, else the raw query.
        setTitle(selectedPlace == null ? query : selectedPlace.title);
        if (results.isEmpty()) {
            // The query fills the format argument, so a search for a word with no hits shows that
            // word inside the message.
            showText(getString(R.string.place_search_empty_desc_format, query));
            return;
        }
        resultsLayout.removeAllViews();
        for (PlaceInfo place : results) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_place_search_result, resultsLayout, false);
            ((TextView) row.findViewById(R.id.placeResultTitle)).setText(place.title);
            ((TextView) row.findViewById(R.id.placeResultAddress)).setText(place.address);
            // Each row's listener captures its own place, so a click passes that entry to
            // DispatchTask 12.
            row.setOnClickListener(v -> new DispatchTask(12, this, place).run());
            resultsLayout.addView(row);
        }
    }

    /**
     * Clears the list before adding the message, so a message never sits beside stale rows.
     */
    private void showText(String text) {
        resultsLayout.removeAllViews();
        TextView view = new TextView(this);
        view.setText(text);
        resultsLayout.addView(view);
    }
}
