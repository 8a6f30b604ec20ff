/*
 * Dialog for one offline-map city: shows the city name and one action fitting its status
 * (4 done: delete, 0 loading: pause, otherwise download); the action goes to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

/**
 * Builds its layout in code as a vertical LinearLayout holding a title TextView and one Button.
 * bind must run before the button is tapped, since the click forwards whatever city and state bind
 * last stored, which are null and 0 before any bind.
 */
public final class CityActionDialog extends Dialog {
    public final Listener listener;
    public final TextView title;
    public final Button action;
    public String city;
    public int state;

    public CityActionDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        action = new Button(context);
        root.addView(title);
        root.addView(action);
        setContentView(root);
        action.setOnClickListener(v -> {
            // Dismisses first, then reads city and state at click time, so a rebind before the tap
            // changes what the listener receives.
            dismiss();
            listener.onCityAction(city, state);
        });
    }

    public void bind(int state, String city) {
        this.state = state;
        this.city = city;
        title.setText(city);
        // For example, state 4 shows delete, 0 shows pause, and any other code such as 2 shows
        // download.
        action.setText(state == 4 ? R.string.city_action_delete : state == 0 ? R.string.city_action_pause
                : R.string.city_action_download);
    }

    public interface Listener {
        void onCityAction(String city, int state);
    }
}
