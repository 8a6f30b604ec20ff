/*
 * Receives the loaded bus lines for a bus info screen.
 */
package unnamed;

import com.fenrizo.project.ui.route.BusInfoActivity;

public final class BusInfoCallback {
    public final BusInfoActivity activity;

    public BusInfoCallback(BusInfoActivity activity) {
        this.activity = activity;
    }
}
