/*
 * Writes HTTP/2 frames to a sink: DATA frames carrying stream bytes and RST_STREAM frames ending a
 * stream with an error code. Each frame starts with the 9-byte header of length, type, flags and
 * stream id. A failed write passes its IOException on undeclared.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

public class Http2Writer {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_RST_STREAM = 3;
    public static final int FLAG_END_STREAM = 1;

    public final BufferedSink sink;

    public Http2Writer(BufferedSink sink) {
        this.sink = sink;
    }

    public synchronized void data(boolean outFinished, int streamId, Buffer source, int byteCount) {
        try {
            frameHeader(streamId, byteCount, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0);
            if (byteCount > 0) {
                sink.write(source, byteCount);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public synchronized void resetStream(int streamId, int errorCode) {
        try {
            frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
            sink.writeInt(errorCode);
            sink.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public synchronized void flush() {
        try {
            sink.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        sink.writeByte(length >>> 16).writeByte(length >>> 8).writeByte(length);
        sink.writeByte(type).writeByte(flags).writeInt(streamId & 0x7fffffff);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
