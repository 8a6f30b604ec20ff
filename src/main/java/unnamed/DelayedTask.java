/*
 * A task posted with a delay on a handler; cancel removes it before it runs.
 */
package unnamed;

import android.os.Handler;

public final class DelayedTask {
    public final int kind;
    public final Handler handler;
    public final Runnable task;

    public DelayedTask(int kind, Handler handler, Runnable task) {
        this.kind = kind;
        this.handler = handler;
        this.task = task;
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
