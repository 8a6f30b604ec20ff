/*
 * Task that, when run, resets its stream with COMPRESSION_ERROR through the session's writer. It then
 * removes the stream id from pushRequests while holding the session's monitor. Both constructors name
 * the task, pass true to Task and store the session and stream id, differing only in the mode
 * they set. In either mode runOnce returns -1 and swallows an IOException from the write,
 * which leaves the stream id in pushRequests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;

public final class RemoveEntryTask extends Task {
    public final int streamId;
    public final int mode;
    public final Http2Session connection;

    public RemoveEntryTask(String name, Http2Session session, int streamId, List list) {
        super(name, true);
        this.mode = 1;
        this.connection = session;
        this.streamId = streamId;
    }

    public RemoveEntryTask(String name, Http2Session session, int streamId, List list, boolean z) {
        super(name, true);
        this.mode = 0;
        this.connection = session;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0:
                try {
                    this.connection.writer.rstStream(this.streamId, ErrorCode.COMPRESSION_ERROR);
                    // Removal happens only after the reset write has gone through without
                    // throwing.
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
            default:
                try {
                    this.connection.writer.rstStream(this.streamId, ErrorCode.COMPRESSION_ERROR);
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(this.streamId);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
        }
    }
}
