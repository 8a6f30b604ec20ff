/*
 * Searches again on every change of the place search field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrizo.project.ui.navigation.PlaceSearchActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final PlaceSearchActivity activity;
    public final int kind;

    public SearchTextWatcher(PlaceSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Only the completed change matters, so the earlier hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // lastQuery is set before searching, so outcomes for an older keyword fail
        // SearchResultCallback's comparison and are dropped. Clearing the field searches with an
        // empty string.
        activity.lastQuery = s.toString();
        activity.searchPlaces(activity.lastQuery);
    }
}
