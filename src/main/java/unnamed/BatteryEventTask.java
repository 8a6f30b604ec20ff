/*
 * A posted task. Kind 2 reads the battery for a ChargingFullTracker: full starts or continues its
 * timer, anything else stops tracking. Kind 10 marks the map delegate's auth config as done.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class BatteryEventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public BatteryEventTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ChargingFullTracker tracker = (ChargingFullTracker) this.target;
            ChargingResult result = tracker.getChargingState(tracker.appContext, (Intent) this.arg);
            if (result != null && result.full) {
                tracker.onElapsed(SystemClock.elapsedRealtime());
            } else {
                tracker.stopTracking();
            }
        } else if (this.kind == 10) {
            ((IAMapDelegate) this.arg).getMapConfig().authConfigDone = true;
        }
    }
}
