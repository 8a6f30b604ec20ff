/*
 * Place search row clicks: kind 0 (result or history row) picks the place; kind 1 (chip) puts
 * its title into the search field, which searches for it.
 */
package unnamed;

import android.view.View;

import com.fenrizo.project.ui.navigation.PlaceSearchActivity;

public final class PlaceClickListener implements View.OnClickListener {
    public final PlaceSearchActivity activity;
    public final PlaceInfo place;
    public final int kind;

    public PlaceClickListener(PlaceSearchActivity activity, PlaceInfo place, int kind) {
        this.activity = activity;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onPlaceSelected(place);
        } else {
            activity.destinationInput.setText(place.title);
            activity.destinationInput.setSelection(place.title.length());
        }
    }
}
