/*
 * Runs the place search for the field's text when the keyboard's action key is pressed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenrizo.project.ui.navigation.PlaceSearchActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final PlaceSearchActivity activity;
    public final int kind;

    public EditorActionListener(PlaceSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.lastQuery = view.getText().toString();
        activity.searchPlaces(activity.lastQuery);
        return true;
    }
}
