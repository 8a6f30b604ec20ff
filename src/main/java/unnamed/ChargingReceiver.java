/*
 * Receives battery and power broadcasts and hands each to its ChargingFullTracker.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ChargingReceiver extends BroadcastReceiver {
    public final ChargingFullTracker tracker;

    public ChargingReceiver(ChargingFullTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.tracker.postBatteryEvent(intent);
    }
}
