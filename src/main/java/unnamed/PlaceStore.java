/*
 * Process-wide store of the user's places: home, company, saved common entries, the search
 * history and the active route origin/destination, persisted as JSON in SharedPreferences.
 * offlinePlaces are the places known locally, used when the online search cannot start.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Singleton whose fields mirror SharedPreferences entries. load must run before any save method,
 * since prefs is only set there, and it rebuilds every list from stored JSON with Gson. Writers
 * change a field and persist it with apply(), which writes asynchronously. offlinePlaces is
 * derived only in load, so later writes leave it unchanged until the next load.
 * notifyCommonPlacesChanged runs the commonPlaceListeners.
 */
public final class PlaceStore {
    public static final PlaceStore INSTANCE = new PlaceStore();
    private static final int HISTORY_LIMIT = 10;
    private final Gson gson = new Gson();
    private SharedPreferences prefs;
    public PlaceInfo homePlace;
    public PlaceInfo companyPlace;
    public PlaceInfo fallbackCommonPlace;
    public PlaceInfo activeRouteOrigin;
    public PlaceInfo activeRouteDestination;
    public final List<CommonPlaceEntry> commonEntries = new ArrayList<>();
    public final List<PlaceInfo> searchHistory = new ArrayList<>();
    public final List<PlaceInfo> offlinePlaces = new ArrayList<>();
    public final List<Runnable> commonPlaceListeners = new ArrayList<>();

    /** Reads every stored place; the last destination doubles as the fallback chip. */
    public void load(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("place_store", Context.MODE_PRIVATE);
        homePlace = readPlace("home_place");
        companyPlace = readPlace("company_place");
        activeRouteOrigin = readPlace("active_route_origin");
        activeRouteDestination = readPlace("active_route_destination");
        // Set only here, so a later setActiveRouteDestination does not move the fallback until the
        // next load.
        fallbackCommonPlace = activeRouteDestination;
        commonEntries.clear();
        // The "[]" default makes a store with no saved entries parse to an empty list.
        List<CommonPlaceEntry> entries = gson.fromJson(prefs.getString("common_entries", "[]"),
                new TypeToken<List<CommonPlaceEntry>>() { }.getType());
        commonEntries.addAll(entries);
        searchHistory.clear();
        List<PlaceInfo> history = gson.fromJson(prefs.getString("search_history", "[]"),
                new TypeToken<List<PlaceInfo>>() { }.getType());
        searchHistory.addAll(history);
        offlinePlaces.clear();
        // Order is home, company, the common entries, then history; duplicates across these
        // sources are kept.
        for (PlaceInfo place : new PlaceInfo[]{homePlace, companyPlace}) {
            if (place != null) {
                offlinePlaces.add(place);
            }
        }
        for (CommonPlaceEntry entry : commonEntries) {
            if (entry.place != null) {
                offlinePlaces.add(entry.place);
            }
        }
        offlinePlaces.addAll(searchHistory);
    }

    private PlaceInfo readPlace(String key) {
        String json = prefs.getString(key, null);
        // A missing key gives null rather than a parse attempt.
        return json == null ? null : gson.fromJson(json, PlaceInfo.class);
    }

    public void savePlace(String key, PlaceInfo place) {
        prefs.edit().putString(key, gson.toJson(place)).apply();
    }

    public void saveCommonEntries() {
        prefs.edit().putString("common_entries", gson.toJson(commonEntries)).apply();
    }

    public void notifyCommonPlacesChanged() {
        // Iterating over a copy lets a listener add or remove listeners without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(commonPlaceListeners)) {
            listener.run();
        }
    }

    public String newRecordId() {
        return UUID.randomUUID().toString();
    }

    public void setActiveRouteDestination(PlaceInfo place) {
        activeRouteDestination = place;
        savePlace("active_route_destination", place);
    }

    /** Moves the place to the front of the history (same title and address count as one), keeping ten. */
    public void recordSearchHistory(PlaceInfo place) {
        // Walking backwards keeps indices of unvisited items valid while every match is removed;
        // e.g. history [A, B, C] with B recorded becomes [B, A, C].
        for (int i = searchHistory.size() - 1; i >= 0; i--) {
            PlaceInfo old = searchHistory.get(i);
            if (old.title.equals(place.title) && old.address.equals(place.address)) {
                searchHistory.remove(i);
            }
        }
        searchHistory.add(0, place);
        // With 11 entries after the insert, the oldest, last one is dropped.
        while (searchHistory.size() > HISTORY_LIMIT) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        prefs.edit().putString("search_history", gson.toJson(searchHistory)).apply();
    }

    public void clearSearchHistory() {
        searchHistory.clear();
        // After removal a later load falls back to "[]" and reads an empty history.
        prefs.edit().remove("search_history").apply();
    }

    public PlaceInfo findBySlot(PlaceSlot slot) {
        if (slot == PlaceSlot.HOME) {
            return homePlace;
        }
        if (slot == PlaceSlot.COMPANY) {
            return companyPlace;
        }
        // OTHER maps to the first common entry's place, or null when there are none.
        return commonEntries.isEmpty() ? null : commonEntries.get(0).place;
    }

    public PlaceInfo findByRecordId(String id) {
        for (CommonPlaceEntry entry : commonEntries) {
            // The first entry with a matching id wins; null when none matches.
            if (entry.id.equals(id)) {
                return entry.place;
            }
        }
        return null;
    }

    /** Hands a search outcome to the screen's callback. */
    public void deliverResults(SearchResultCallback callback, String message, List<PlaceInfo> results, boolean offline) {
        callback.onResult(message, results, offline);
    }
}
