/*
 * Listener of one ad showing: the shared flag lets only the first report through; a failure goes
 * on with the flow once, through complete; task, the direct step, is kept beside it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceAdListener implements AdListener {
    public final AtomicBoolean state;
    public final Runnable task;
    public final Runnable complete;

    public OnceAdListener(AtomicBoolean state, Runnable task, Runnable complete) {
        this.state = state;
        this.task = task;
        this.complete = complete;
    }

    @Override
    public void onError(int code, String message) {
        if (state.compareAndSet(false, true)) {
            complete.run();
        }
    }
}
