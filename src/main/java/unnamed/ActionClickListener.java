/*
 * Place search clicks: kind 0 clears the search history and redraws, kind 1 closes the screen.
 */
package unnamed;

import android.view.View;

import com.fenrizo.project.ui.navigation.PlaceSearchActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final PlaceSearchActivity activity;
    public final int kind;

    public ActionClickListener(PlaceSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.placeStore.clearSearchHistory();
            activity.refreshPlaceList();
        } else {
            activity.finish();
        }
    }
}
