/*
 * Receives the loaded bus lines for a bus info screen: each line takes its stored favourite flag,
 * then the cards are drawn on the main thread (DispatchTask 14).
 */
package unnamed;

import com.fenrizo.project.ui.route.BusInfoActivity;

import java.util.List;

public final class BusInfoCallback {
    public final BusInfoActivity activity;

    public BusInfoCallback(BusInfoActivity activity) {
        this.activity = activity;
    }

    public void deliver(String url, List<BusLineInfo> lines) {
        for (BusLineInfo line : lines) {
            line.favorite = activity.routeStore.isFavorite(line.routeId);
        }
        activity.runOnUiThread(new DispatchTask(this, url, lines));
    }
}
