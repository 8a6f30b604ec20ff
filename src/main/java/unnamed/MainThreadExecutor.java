/*
 * Executor that runs each command by posting it to a Handler: the main looper's handler for the
 * no-argument constructor (mode 0), or a caller's handler (mode 1). Commands are queued on that
 * handler's thread and never run inline in execute.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                handler.post(command);
                return;
            default:
                // A handler supplied by the caller skips null commands
                if (command != null) {
                    handler.post(command);
                }
                return;
        }
    }
}
