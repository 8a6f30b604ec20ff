/*
 * A timeout posted on a handler; cancel removes it before it fires.
 */
package unnamed;

import android.os.Handler;

public final class TimeoutHandle {
    public final Handler handler;
    public final Runnable timeout;

    public TimeoutHandle(Handler handler, Runnable timeout) {
        this.handler = handler;
        this.timeout = timeout;
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }
}
