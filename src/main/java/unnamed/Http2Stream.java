/*
 * One HTTP/2 stream of a session: its id, the bytes written against the peer's window (writtenBytes
 * up to writeLimit), the error code it was reset with (0 while none) and its outgoing FramingSink.
 * Waiters on the stream's monitor are woken when it fails. When the reading side was closed early
 * and the sink is done, cancelIfNeeded resets the stream with CANCEL.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

public class Http2Stream {
    public static final int CANCEL = 8;

    public final int streamId;
    public final Http2Session connection;
    public final FramingSink sink;
    public final StreamTimeout writeTimeout = new StreamTimeout();
    public long writtenBytes;
    public long writeLimit;
    public int errorCode;
    public boolean sourceClosed;

    public Http2Stream(int streamId, Http2Session connection, long writeLimit, boolean outFinished) {
        this.streamId = streamId;
        this.connection = connection;
        this.writeLimit = writeLimit;
        this.sink = new FramingSink(this, outFinished);
    }

    public void checkOpen() throws IOException {
        if (sink.closed) {
            throw new IOException("stream closed");
        } else if (sink.finishOnClose) {
            throw new IOException("stream finished");
        } else if (errorCode != 0) {
            throw new IOException("stream was reset: " + errorCode);
        }
    }

    public void cancelIfNeeded() throws IOException {
        boolean cancel;
        synchronized (this) {
            cancel = sourceClosed && (sink.finishOnClose || sink.closed) && errorCode == 0;
            if (cancel) {
                errorCode = CANCEL;
                notifyAll();
            }
        }
        if (cancel) {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
        }
    }

    /** The write timeout: when it fires the stream fails with CANCEL, which ends a window wait. */
    public class StreamTimeout extends AsyncTimeout {
        @Override
        protected void timedOut() {
            synchronized (Http2Stream.this) {
                if (errorCode == 0) {
                    errorCode = CANCEL;
                }
                Http2Stream.this.notifyAll();
            }
        }

        public void exitAndCheckTimeout() throws IOException {
            if (exit()) {
                throw new SocketTimeoutException("timeout");
            }
        }
    }
}
