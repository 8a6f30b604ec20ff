/*
 * Runs the wrapped action at most once, however often it is run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable implements Runnable {
    private final Runnable action;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public OnceRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (done.compareAndSet(false, true)) {
            action.run();
        }
    }
}
