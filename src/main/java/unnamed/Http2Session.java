/*
 * One HTTP/2 connection: its frame writer, the ids of pushed streams still waiting for an answer,
 * and writeData, which sends a stream's bytes as DATA frames of at most 16384 bytes, setting
 * end-of-stream only on the last.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;
import okio.Buffer;
import okio.BufferedSink;

public class Http2Session {
    public static final int MAX_FRAME_SIZE = 16384;

    public final Http2Writer writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public Http2Session(BufferedSink sink) {
        this.writer = new Http2Writer(sink, true);
    }

    public void writeData(int streamId, boolean outFinished, Buffer buffer, long byteCount) throws IOException {
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, buffer, 0);
            return;
        }
        while (byteCount > 0L) {
            int toWrite = (int) Math.min(byteCount, MAX_FRAME_SIZE);
            byteCount -= toWrite;
            writer.data(outFinished && byteCount == 0L, streamId, buffer, toWrite);
        }
    }
}
