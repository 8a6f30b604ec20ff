/*
 * Listens to an ad show guarded by a timeout: once shown the timeout is cancelled; a close or an
 * error, unless the timeout came first, finishes the show, releases the handle and runs the
 * completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutShowListener implements ShowListener {
    private final AtomicBoolean finished;
    private final DelayedTask pending;
    private final AdHandle handle;
    private final Runnable completion;

    public TimeoutShowListener(AtomicBoolean finished, DelayedTask pending, AdHandle handle, Runnable completion) {
        this.finished = finished;
        this.pending = pending;
        this.handle = handle;
        this.completion = completion;
    }

    @Override
    public void onShown() {
        pending.cancel();
    }

    @Override
    public void onClosed() {
        finish();
    }

    @Override
    public void onError(int code, String message) {
        finish();
    }

    private void finish() {
        if (finished.compareAndSet(false, true)) {
            pending.cancel();
            handle.release();
            completion.run();
        }
    }
}
