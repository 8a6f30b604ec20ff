/*
 * Buffers bytes written to an HTTP/2 stream and sends them within the stream's write window. write
 * sends whenever at least 16384 bytes are buffered. sendChunk waits on the stream's monitor while
 * writtenBytes has reached writeLimit, then passes the allowed count to the connection. flush
 * drains the buffer, and close sends the rest with the end-of-stream flag, or an empty final
 * frame, before setting closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FramingSink implements Sink {
  public final Http2Stream stream;

  public final boolean finishOnClose;

  /** Buffer of outgoing bytes. This is flushed during writes and when the stream is finished. */
  public final Buffer sendBuffer;

  /**
   * True once {@link #close()} has been called. Synchronized on {@code stream}.
   */
  public boolean closed;

  public FramingSink(Http2Stream stream, boolean finishOnClose) {
    this.stream = stream;
    this.finishOnClose = finishOnClose;
    sendBuffer = new Buffer();
  }

  @Override
  public Timeout timeout() {
    return stream.writeTimeout;
  }

  @Override
  public void write(Buffer source, long byteCount) {
    sendBuffer.write(source, byteCount);
    // It loops because a small window can let one sendChunk send only part of the buffer.
    while (sendBuffer.size() >= 16384L) {
      sendChunk(false);
    }
  }

  public void sendChunk(boolean outFinished) {
    try {
      long toWrite;
      synchronized (stream) {
        // The timeout covers the wait for window space, so a window that never opens ends in a
        // timeout instead of blocking forever.
        stream.writeTimeout.enter();
        try {
          // Wait until the write window has room, unless the stream failed.
          while (stream.writtenBytes >= stream.writeLimit
              && !finishOnClose
              && !closed) {
            int errorCode;
            synchronized (stream) {
              errorCode = stream.errorCode;
            }
            // A stream error ends the wait early, and checkOpen below then runs.
            if (errorCode != 0) {
              break;
            }
            try {
              stream.wait();
            } catch (InterruptedException e) {
              // The interrupt flag is restored before the interrupt is turned into
              // InterruptedIOException.
              Thread.currentThread().interrupt();
              throw new InterruptedIOException();
            }
          }
        } finally {
          stream.writeTimeout.exitAndCheckTimeout();
        }

        stream.checkOpen();
        // Example: writeLimit 65535, writtenBytes 60000 and 20000 buffered sends 5535 and leaves
        // 14465 buffered.
        toWrite = Math.min(stream.writeLimit - stream.writtenBytes, sendBuffer.size());
        stream.writtenBytes += toWrite;
        // End-of-stream is set only when this chunk empties the buffer, so in the example above
        // the flag is cleared for this frame.
        outFinished = outFinished && toWrite == sendBuffer.size();
      }

      stream.writeTimeout.enter();
      try {
        stream.connection.writeData(stream.streamId, outFinished, sendBuffer, toWrite);
      } finally {
        stream.writeTimeout.exitAndCheckTimeout();
      }
    } catch (Throwable thrown) {
      // This lets checked exceptions such as InterruptedIOException escape without a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override public void flush() throws IOException {
    synchronized (stream) {
      stream.checkOpen();
    }
    while (sendBuffer.size() > 0) {
      sendChunk(false);
      stream.connection.writer.flush();
    }
  }

  @Override
  public void close() throws IOException {
    boolean outFinished;
    synchronized (stream) {
      if (closed) return;
      // A stream that has an error code gets no empty final frame.
      outFinished = stream.errorCode == 0;
    }
    if (!stream.sink.finishOnClose) {
      // Send the remaining data, marking the stream as finished.
      if (sendBuffer.size() > 0) {
        while (sendBuffer.size() > 0) {
          sendChunk(true);
        }
      } else if (outFinished) {
        stream.connection.writeData(stream.streamId, true, null, 0L);
      }
    }
    synchronized (stream) {
      // closed is set only after the remaining data has been sent.
      closed = true;
    }
    stream.connection.writer.flush();
    stream.cancelIfNeeded();
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
