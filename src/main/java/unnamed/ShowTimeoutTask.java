/*
 * Timeout of an ad show: unless the show has finished already, it marks it finished, releases the
 * ad handle and runs the completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShowTimeoutTask implements Runnable {
    private final AtomicBoolean finished;
    private final AdHandle handle;
    private final Runnable completion;

    public ShowTimeoutTask(AtomicBoolean finished, AdHandle handle, Runnable completion) {
        this.finished = finished;
        this.handle = handle;
        this.completion = completion;
    }

    @Override
    public void run() {
        if (finished.compareAndSet(false, true)) {
            handle.release();
            completion.run();
        }
    }
}
