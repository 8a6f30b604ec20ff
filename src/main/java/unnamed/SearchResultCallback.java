/*
 * Shows one search outcome on the place search screen: a blank keyword redraws the default
 * lists, no match shows the empty state quoting the keyword, otherwise one row per place; a
 * non-empty message is shown as a toast. Outcomes for a keyword the user has since replaced
 * are dropped.
 */
package unnamed;

import android.widget.Toast;

import com.cghz.gjytx.R;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;

import java.util.List;

public final class SearchResultCallback {
    public final int kind;
    public final PlaceSearchActivity activity;
    public final String keyword;

    public SearchResultCallback(int kind, PlaceSearchActivity activity, String keyword) {
        this.kind = kind;
        this.activity = activity;
        this.keyword = keyword;
    }

    public void onResult(String message, List<PlaceInfo> results, boolean offline) {
        if (activity.isFinishing() || activity.isDestroyed()
                || activity.lastQuery != null && !activity.lastQuery.equals(keyword)) {
            return;
        }
        String query = keyword == null ? "" : keyword.trim();
        if (query.isEmpty()) {
            activity.refreshPlaceList();
        } else {
            activity.commonScroll.setVisibility(android.view.View.GONE);
            activity.contentLayout.removeAllViews();
            if (results.isEmpty()) {
                activity.showSearchState(R.drawable.ic_search_empty,
                        activity.getString(R.string.place_search_empty_title),
                        activity.getString(R.string.place_search_empty_desc_format, query));
            }
            for (PlaceInfo place : results) {
                activity.addSearchResult(place);
            }
        }
        if (message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
