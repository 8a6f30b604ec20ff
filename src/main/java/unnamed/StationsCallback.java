/*
 * Receives the nearby stations found for a NearbyStationsActivity and lists them there; an empty
 * result with a message also shows the message as a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.fenrizo.project.ui.search.NearbyStationsActivity;

import java.util.List;

public final class StationsCallback {
    public final NearbyStationsActivity activity;

    public StationsCallback(NearbyStationsActivity activity) {
        this.activity = activity;
    }

    public void onStations(List<PoiCategoryResult> stations, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.stations.clear();
        activity.stations.addAll(stations);
        activity.showStations();
        if (stations.isEmpty() && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
