/*
 * Lets the user pick a place by typing a query or tapping a saved chip or history row, then stores
 * the choice according to the mode passed in the intent. onCreate reads the mode, slot and record
 * id, wires the input listeners, and calls refreshPlaceList. That method draws either a prompt
 * (common-place mode) or the saved chips plus the search history. searchPlaces starts an
 * asynchronous AMap POI search, or filters offline places when setting up the search throws, and
 * reports every outcome through placeStore.deliverResults. onPlaceSelected writes the chosen place
 * into the shared PlaceStore and finishes the activity.
 */
package com.fenrizo.project.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.cghz.gjytx.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AmapInitializer;
import unnamed.AppSession;
import unnamed.BaseActivity;
import unnamed.CommonPlaceEntry;
import unnamed.DispatchTask;
import unnamed.EditorActionListener;
import unnamed.ActionClickListener;
import unnamed.LocationResult;
import unnamed.LocationState;
import unnamed.PlaceClickListener;
import unnamed.PlaceInfo;
import unnamed.PlaceSlot;
import unnamed.PlaceStore;
import unnamed.PoiSearchCallback;
import unnamed.SearchResultCallback;
import unnamed.SearchTextWatcher;

public class PlaceSearchActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Intent keys and mode values; a missing or unrecognised mode goes through onPlaceSelected to
     * the set-destination-then-open-plan path.
     */
    private static final String EXTRA_MODE = "extra_mode";
    private static final String MODE_COMMON_PLACE = "common_place";
    private static final String EXTRA_RECORD_ID = "extra_common_record_id";
    private static final String EXTRA_SLOT = "extra_slot";
    private static final String MODE_ROUTE_PLAN_ORIGIN = "route_plan_origin";
    private static final String MODE_ROUTE_PLAN_DESTINATION = "route_plan_destination";
    /**
     * Process-wide store shared with other screens; selections made here are visible to them after
     * this activity finishes.
     */
    public final PlaceStore placeStore = PlaceStore.INSTANCE;
    public final AppSession appSession = new AppSession();
    public EditText destinationInput;
    public LinearLayout commonPlacesLayout;
    public View commonScroll;
    public LinearLayout contentLayout;
    /**
     * Read from the intent in onCreate; slot and recordId are only consulted in common-place mode.
     */
    public String mode;
    public PlaceSlot slot;
    public String recordId;
    public boolean initialized;
    public String lastQuery;
    public boolean locating;

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load persisted places before any view reads homePlace, commonEntries or searchHistory.
        placeStore.load(this);
        setContentView(R.layout.activity_place_search);
        applyWindowInsetsPadding(
                findViewById(R.id.placeSearchRoot),
                true,
                true,
                true,
                false
        );
        mode = getIntent().getStringExtra(EXTRA_MODE);
        String slotName = getIntent().getStringExtra(EXTRA_SLOT);
        if (slotName != null) {
            // The extra must match a PlaceSlot constant name exactly, because valueOf throws
            // IllegalArgumentException for any other string.
            slot = PlaceSlot.valueOf(slotName);
        }
        recordId = getIntent().getStringExtra(EXTRA_RECORD_ID);

        findViewById(R.id.placeSearchBack).setOnClickListener(new ActionClickListener(this, 1));
        destinationInput = findViewById(R.id.placeSearchDestinationInput);
        commonScroll = findViewById(R.id.placeSearchCommonScroll);
        commonPlacesLayout = findViewById(R.id.placeSearchCommonPlaces);
        contentLayout = findViewById(R.id.placeSearchContent);

        // Only common-place mode swaps the hint; the other modes keep the layout's default hint.
        if (MODE_COMMON_PLACE.equals(mode)) {
            destinationInput.setHint(R.string.place_search_hint);
        }

        destinationInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        destinationInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        // Draw the initial screen before the user types anything.
        refreshPlaceList();
        // Locates on opening; the answer goes to DispatchTask 8, which searches the typed keyword.
        locating = true;
        appSession.requestLocation(this, state -> new DispatchTask(8, this, LocationResult.of(state)).run());
    }

    /**
     * Rebuilds both areas from scratch and can be called repeatedly. In common-place mode the chip
     * row is hidden and the content area shows only a prompt state. Otherwise the chips and the
     * history list are redrawn from placeStore.
     */
    public final void refreshPlaceList() {
        if (MODE_COMMON_PLACE.equals(mode)) {
            commonScroll.setVisibility(View.GONE);
            contentLayout.removeAllViews();
            showSearchState(
                    R.drawable.ic_home_search,
                    getString(R.string.place_search_input_title),
                    getString(R.string.place_search_input_desc)
            );
            return;
        }

        // Home, company and saved entries; the fallback place only shows when no entries are saved.
        List<CommonPlaceEntry> entries = placeStore.commonEntries;
        List<PlaceInfo> collected = new ArrayList<>();
        PlaceInfo home = placeStore.homePlace;
        // Chips appear in a fixed order: home, company, the saved entries, then the fallback. For
        // example, with a home place set, no company, and entries whose places are [null, X], the
        // chips are home and X, and the fallback is skipped because the entry list is not empty.
        if (home != null) {
            collected.add(home);
        }
        PlaceInfo company = placeStore.companyPlace;
        if (company != null) {
            collected.add(company);
        }
        for (CommonPlaceEntry entry : entries) {
            if (entry.place != null) {
                collected.add(entry.place);
            }
        }
        if (entries.isEmpty()) {
            PlaceInfo fallback = placeStore.fallbackCommonPlace;
            if (fallback != null) {
                collected.add(fallback);
            }
        }
        List<PlaceInfo> commonPlaces = Collections.unmodifiableList(collected);
        // Clear old chips first so a second refresh does not duplicate them; the scroll row is
        // hidden entirely when there is nothing to show.
        commonPlacesLayout.removeAllViews();
        if (commonPlaces.isEmpty()) {
            commonScroll.setVisibility(View.GONE);
        } else {
            commonScroll.setVisibility(View.VISIBLE);
            for (PlaceInfo place : commonPlaces) {
                // Each chip is built in code with a fixed 28dp height and a 72dp minimum width,
                // and shows one line that is ellipsized at the end.
                TextView item = new TextView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        getResources().getDimensionPixelSize(R.dimen.dp_28)
                );
                params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_8));
                item.setLayoutParams(params);
                item.setBackgroundResource(R.drawable.place_common_chip_bg);
                item.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_place_pin_black,
                        0,
                        0,
                        0
                );
                item.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dp_4));
                item.setEllipsize(TextUtils.TruncateAt.END);
                item.setGravity(android.view.Gravity.CENTER);
                item.setMaxLines(1);
                item.setMinWidth(getResources().getDimensionPixelSize(R.dimen.dp_72));
                item.setPadding(
                        getResources().getDimensionPixelSize(R.dimen.dp_8),
                        0,
                        getResources().getDimensionPixelSize(R.dimen.dp_10),
                        0
                );
                item.setText(place.title);
                item.setTextColor(ContextCompat.getColor(this, R.color.app_text_primary));
                item.setTextSize(12);
                item.setOnClickListener(new PlaceClickListener(this, place, 1));
                commonPlacesLayout.addView(item);
            }
        }

        contentLayout.removeAllViews();
        // Copies the history so the loop walks a snapshot even if the store's list changes while
        // rows are being added.
        List<PlaceInfo> history = Collections.unmodifiableList(new ArrayList<>(placeStore.searchHistory));
        boolean historyEmpty = history.isEmpty();
        View header = LayoutInflater.from(this)
                .inflate(R.layout.view_search_history_header, contentLayout, false);
        View clear = header.findViewById(R.id.searchHistoryClear);
        // The clear control is shown and given a listener only when there is history to clear.
        clear.setVisibility(historyEmpty ? View.GONE : View.VISIBLE);
        if (!historyEmpty) {
            clear.setOnClickListener(new ActionClickListener(this, 0));
        }
        contentLayout.addView(header);

        // The header is always added; below it comes either the empty placeholder or one row per
        // history entry, in stored order.
        if (history.isEmpty()) {
            View empty = LayoutInflater.from(this)
                    .inflate(R.layout.view_search_history_empty, contentLayout, false);
            contentLayout.addView(empty);
        } else {
            for (PlaceInfo place : history) {
                addSearchResult(place);
            }
        }
    }

    /**
     * Every branch reports through deliverResults with a message, a list and a flag: false on the
     * normal paths, true on the offline fallback. Blank or null input, and a query that is
     * exactly one of two fixed strings, deliver an empty list with an empty message. On the online
     * path the call returns immediately, and PoiSearchCallback delivers the results later.
     */
    public final void searchPlaces(String keyword) {
        SearchResultCallback callback = new SearchResultCallback(0, this, keyword);
        String query = keyword == null ? "" : keyword.trim();
        if (query.isEmpty()) {
            placeStore.deliverResults(callback, "", Collections.emptyList(), false);
            return;
        }
        if (!query.equals("\u7a7a") && !query.equals("\u4e0d\u5b58\u5728")) {
            try {
                // This call and the query construction can throw; the catch below turns either
                // failure into an offline match.
                AmapInitializer.ensureInitialized(this);
                LatLonPoint point;
                if (LocationState.currentLocation == null) {
                    point = null;
                } else {
                    point = new LatLonPoint(
                            LocationState.currentLocation.getLatitude(),
                            LocationState.currentLocation.getLongitude()
                    );
                }
                String city = LocationState.resolveCity(point);
                // A search needs a location or a city. Without both, it delivers a fixed message
                // and an empty list instead of starting one.
                if (point == null && TextUtils.isEmpty(city)) {
                    placeStore.deliverResults(
                            callback,
                            "\u672a\u83b7\u53d6\u5f53\u524d\u57ce\u5e02\uff0c\u65e0\u6cd5\u641c\u7d22\u5730\u70b9",
                            Collections.emptyList(),
                            false
                    );
                    return;
                }
                PoiSearchV2.Query poiQuery = new PoiSearchV2.Query(query, "", city);
                // The city limit applies only when a city is known, while distance sorting, the
                // centre point and the 50000 m bound apply only when a location is known. For
                // example, with a location and an empty city, results are unrestricted by city but
                // sorted by distance within 50 km.
                poiQuery.setCityLimit(!TextUtils.isEmpty(city));
                poiQuery.setDistanceSort(point != null);
                // Only the first page of at most 20 results is requested.
                poiQuery.setPageSize(20);
                poiQuery.setPageNum(0);
                if (point != null) {
                    poiQuery.setLocation(point);
                }
                poiQuery.setShowFields(new PoiSearchV2.ShowFields(-1));
                PoiSearchV2 poiSearch = new PoiSearchV2(getApplicationContext(), poiQuery);
                if (point != null) {
                    poiSearch.setBound(new PoiSearchV2.SearchBound(point, 50000, false));
                }
                // The callback receives the store, the search centre and the result callback, so
                // it can deliver the results when the asynchronous search completes.
                poiSearch.setOnPoiSearchListener(new PoiSearchCallback(placeStore, point, callback));
                poiSearch.searchPOIAsyn();
                return;
            } catch (AMapException | RuntimeException e) {
                // Online search failed: match against the offline places instead.
                List<PlaceInfo> offlinePlaces = placeStore.offlinePlaces;
                String trimmed = query.trim();
                List<PlaceInfo> results;
                if (trimmed.isEmpty()) {
                    results = Collections.emptyList();
                } else if (!trimmed.contains("\u7a7a") && !trimmed.contains("\u4e0d\u5b58\u5728")) {
                    String lower = trimmed.toLowerCase(Locale.ROOT);
                    List<PlaceInfo> matches = new ArrayList<>();
                    for (PlaceInfo place : offlinePlaces) {
                        // Title and address are matched case-sensitively, while searchKey is
                        // compared in lower case using Locale.ROOT.
                        if (place.title.contains(trimmed)
                                || place.address.contains(trimmed)
                                || place.searchKey.toLowerCase(Locale.ROOT).contains(lower)) {
                            matches.add(place);
                        }
                    }
                    // When nothing matches, the whole offline list is returned, so the fallback
                    // still offers choices.
                    if (matches.isEmpty()) {
                        matches.addAll(offlinePlaces);
                    }
                    results = matches;
                } else {
                    results = Collections.emptyList();
                }
                placeStore.deliverResults(
                        callback,
                        "\u9ad8\u5fb7\u5730\u70b9\u641c\u7d22\u5931\u8d25\uff0c\u5df2\u4f7f\u7528\u79bb\u7ebf\u5730\u70b9",
                        results,
                        true
                );
                return;
            }
        }
        // Reached only when the query contains one of the two fixed substrings checked at the top.
        placeStore.deliverResults(callback, "", Collections.emptyList(), false);
    }

    /**
     * Appends one tappable result row to contentLayout without clearing it; callers remove old
     * views first.
     */
    public final void addSearchResult(PlaceInfo place) {
        View item = LayoutInflater.from(this)
                .inflate(R.layout.item_place_search_result, contentLayout, false);
        ((TextView) item.findViewById(R.id.placeResultTitle)).setText(place.title);
        ((TextView) item.findViewById(R.id.placeResultAddress)).setText(place.address);
        item.setOnClickListener(new PlaceClickListener(this, place, 0));
        contentLayout.addView(item);
    }

    /**
     * Appends a state view (icon, title, description) without clearing; refreshPlaceList removes
     * the old views before calling it.
     */
    public final void showSearchState(int iconRes, String title, String desc) {
        View item = LayoutInflater.from(this)
                .inflate(R.layout.view_search_state, contentLayout, false);
        ((ImageView) item.findViewById(R.id.searchStateIcon)).setImageResource(iconRes);
        ((TextView) item.findViewById(R.id.searchStateTitle)).setText(title);
        ((TextView) item.findViewById(R.id.searchStateDesc)).setText(desc);
        contentLayout.addView(item);
    }

    /**
     * Common-place mode writes the place into one of three targets, shows a toast and finishes. If
     * neither a record id nor a slot was given, nothing is saved, but the toast and finish still
     * happen. Origin mode stores the place as the route origin. Every other mode sets it as the
     * destination; only an unrecognised or missing mode then opens NavigationPlanActivity.
     */
    public final void onPlaceSelected(PlaceInfo place) {
        if (MODE_COMMON_PLACE.equals(mode)) {
            if (!TextUtils.isEmpty(recordId)) {
                String id = recordId;
                List<CommonPlaceEntry> entries = placeStore.commonEntries;
                // A linear scan replaces the entry whose id equals recordId, or appends a new
                // entry if none does; both paths save and notify. For example, with ids [a, b] and
                // recordId b, index 1 is replaced.
                int index = 0;
                while (true) {
                    if (index >= entries.size()) {
                        entries.add(new CommonPlaceEntry(id, place));
                        placeStore.saveCommonEntries();
                        placeStore.notifyCommonPlacesChanged();
                        break;
                    }
                    if (entries.get(index).id.equals(id)) {
                        entries.set(index, new CommonPlaceEntry(id, place));
                        placeStore.saveCommonEntries();
                        placeStore.notifyCommonPlacesChanged();
                        break;
                    }
                    index++;
                }
            } else if (slot != null) {
                List<CommonPlaceEntry> entries = placeStore.commonEntries;
                // HOME and COMPANY set their field and persist it under a fixed key. Any other
                // slot overwrites the first entry's place while keeping its id, or creates an
                // entry with a fresh id if the list is empty.
                if (slot == PlaceSlot.HOME) {
                    placeStore.homePlace = place;
                    placeStore.savePlace("home_place", place);
                } else if (slot == PlaceSlot.COMPANY) {
                    placeStore.companyPlace = place;
                    placeStore.savePlace("company_place", place);
                } else {
                    if (entries.isEmpty()) {
                        entries.add(new CommonPlaceEntry(placeStore.newRecordId(), place));
                    } else {
                        CommonPlaceEntry first = entries.get(0);
                        entries.set(0, new CommonPlaceEntry(first.id, place));
                    }
                    placeStore.saveCommonEntries();
                    placeStore.notifyCommonPlacesChanged();
                }
            }
            Toast.makeText(this, getString(R.string.place_search_selected_format, place.title), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (MODE_ROUTE_PLAN_ORIGIN.equals(mode)) {
            placeStore.activeRouteOrigin = place;
            // The origin is persisted and added to history, but no plan screen is opened from this
            // mode.
            placeStore.savePlace("active_route_origin", place);
            placeStore.recordSearchHistory(place);
            finish();
            return;
        }
        placeStore.setActiveRouteDestination(place);
        placeStore.recordSearchHistory(place);
        if (MODE_ROUTE_PLAN_DESTINATION.equals(mode)) {
            finish();
            return;
        }
        startActivity(new Intent(this, NavigationPlanActivity.class));
        finish();
    }

    /**
     * True only when the session status is 1, a current location exists and a located city is
     * non-empty.
     */
    public final boolean canUseCurrentLocation() {
        if (AppSession.currentState(this).status != 1) {
            return false;
        }
        LatLonPoint point = LocationState.currentLocation == null
                ? null
                : new LatLonPoint(
                        LocationState.currentLocation.getLatitude(),
                        LocationState.currentLocation.getLongitude()
                );
        String city = LocationState.locatedCity;
        return point != null
                && !TextUtils.isEmpty(TextUtils.isEmpty(city) ? "" : city);
    }
}
