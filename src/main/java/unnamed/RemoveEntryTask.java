/*
 * Task that, when run, resets its key's stream with COMPRESSION_ERROR through the session's writer. It then
 * removes the key from pushRequests while holding the session's monitor. Both constructors name
 * the task, pass true to Task and store the session and key, differing only in the mode
 * they set. In either mode runOnce returns -1 and swallows an IOException from the write,
 * which leaves the key in pushRequests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;

public final class RemoveEntryTask extends Task {
    public final int key;
    public final int mode;
    public final Http2Session owner;

    public RemoveEntryTask(String name, Http2Session session, int key, List list) {
        super(name, true);
        this.mode = 1;
        this.owner = session;
        this.key = key;
    }

    public RemoveEntryTask(String name, Http2Session session, int key, List list, boolean z) {
        super(name, true);
        this.mode = 0;
        this.owner = session;
        this.key = key;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0:
                try {
                    this.owner.writer.rstStream(this.key, ErrorCode.COMPRESSION_ERROR);
                    // Removal happens only after the reset write has gone through without
                    // throwing.
                    synchronized (this.owner) {
                        this.owner.pushRequests.remove(this.key);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
            default:
                try {
                    this.owner.writer.rstStream(this.key, ErrorCode.COMPRESSION_ERROR);
                    synchronized (this.owner) {
                        this.owner.pushRequests.remove(this.key);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
        }
    }
}
