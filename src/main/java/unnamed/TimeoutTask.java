/*
 * A delayed task; kind 7 tells the ChargingFullTracker target how much time has passed.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            ((ChargingFullTracker) this.target).onElapsed(SystemClock.elapsedRealtime());
        }
    }
}
