/*
 * Saved routes (favourite bus lines among them), kept in the app's shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids are stored as one comma-joined string under "ids", with "title_" and "desc_" keys per id, in
 * the order they were saved.
 */
public final class RouteStore {
    private final SharedPreferences prefs;

    public RouteStore(Context context) {
        this.prefs = context.getSharedPreferences("routes", Context.MODE_PRIVATE);
    }

    public List<SavedRoute> routes() {
        ArrayList<SavedRoute> list = new ArrayList<>();
        // Splitting an empty string yields one empty element; skipping empty elements makes an
        // empty store give an empty list.
        for (String id : prefs.getString("ids", "").split(",")) {
            if (!id.isEmpty()) {
                list.add(new SavedRoute(id, prefs.getString("title_" + id, ""), prefs.getString("desc_" + id, "")));
            }
        }
        return list;
    }

    public void saveRoute(SavedRoute route) {
        // Removing first keeps ids unique and moves a re-saved route to the end: "a,b" with a
        // saved again becomes "b,a". This works because apply updates the in-memory preferences at
        // once, so the next read sees it.
        removeRoute(route.id);
        String ids = prefs.getString("ids", "");
        prefs.edit().putString("ids", ids.isEmpty() ? route.id : ids + "," + route.id)
                .putString("title_" + route.id, route.title).putString("desc_" + route.id, route.description).apply();
    }

    public void removeRoute(String id) {
        StringBuilder ids = new StringBuilder();
        for (String each : prefs.getString("ids", "").split(",")) {
            if (!each.isEmpty() && !each.equals(id)) {
                // A comma is added only between kept ids, so no empty entries appear.
                ids.append(ids.length() == 0 ? "" : ",").append(each);
            }
        }
        // The title and description of the removed id are dropped as well.
        prefs.edit().putString("ids", ids.toString()).remove("title_" + id).remove("desc_" + id).apply();
    }

    /** A bus line is a favourite while it is saved as a route. */
    public boolean isFavorite(String routeId) {
        // Wrapping both sides in commas keeps "1" from matching inside "12,3".
        return ("," + prefs.getString("ids", "") + ",").contains("," + routeId + ",");
    }
}
