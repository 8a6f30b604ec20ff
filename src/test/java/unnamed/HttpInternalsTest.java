/*
 * Plain JUnit tests of HTTP client internals: multipart building, converter factories, finding a
 * platform trust manager, disk cache entries and snapshots, HTTP/2 push resets and the framing
 * sink's flow control. They also cover string helpers, WebSocket extension equality and the HTTP
 * date format. Disk cache tests use files in a TemporaryFolder, and HTTP/2 tests write into an
 * okio Buffer and compare its bytes as hex. Fields such as lengths, readCount, writtenBytes and
 * errorCode are set and read directly to put objects into exact states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.android.org.conscrypt.OpenSSLSocketImpl;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpInternalsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an entry keyed abc whose clean files abc.0 and abc.1 hold meta and body. lengths[1]
     * is set to 4 to match body, and the entry is marked readable with sequence number 7.
     */
    private DiskCacheEntry cachedEntry(boolean civilized) throws Exception {
        DiskCacheEntry entry = new DiskCacheEntry(new DiskCache(tmp.getRoot(), civilized), "abc");
        Files.writeString(new File(tmp.getRoot(), "abc.0").toPath(), "meta");
        Files.writeString(new File(tmp.getRoot(), "abc.1").toPath(), "body");
        entry.lengths[1] = 4L;
        entry.readable = true;
        entry.sequenceNumber = 7L;
        return entry;
    }

    @Test
    public void multipartAppenderAddsPartAndSkipsNull() {
        MultipartRequest request = new MultipartRequest();
        // A null part is ignored, so the built body holds exactly one form part.
        MultipartPartAppender.INSTANCE.appendPart(request, MultipartBody.Part.createFormData("name", "value"));
        MultipartPartAppender.INSTANCE.appendPart(request, null);
        MultipartBody body = request.builder.build();
        assertEquals(1, body.size());
        assertEquals("form-data; name=\"name\"", body.part(0).headers().get("Content-Disposition"));
    }

    @Test
    public void converterFactoryBuildsConverterAndHasNoDefault() throws Exception {
        ConverterFactory factory = new ConverterFactory() {
            @Override
            public Converter createConverter(Type type, Annotation[] annotations, ApiClient client) {
                // The converter reads the whole response body as a string.
                return value -> ((ResponseBody) value).string();
            }
        };
        Converter converter = factory.createConverter(String.class, new Annotation[0], new ApiClient());
        assertEquals("ok", converter.convert(ResponseBody.create("ok", null)));
        // createDefaultConverter is not overridden here and returns null.
        assertNull(factory.createDefaultConverter(String.class));
    }

    /** The parameters object a platform socket factory keeps its trust manager in. */
    static class Params {
        X509TrustManager trustManager;
    }

    /** A socket factory shaped like the platform's: the parameters sit in its sslParameters field. */
    public static class PlatformFactory extends SSLSocketFactory {
        Params sslParameters = new Params();
        /**
         * Cipher suites are empty and every socket is null, because the test only checks the
         * factory's class and its sslParameters field and never opens a socket.
         */
        public String[] getDefaultCipherSuites() { return new String[0]; }
        public String[] getSupportedCipherSuites() { return new String[0]; }
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) { return null; }
        public Socket createSocket(String host, int port) { return null; }
        public Socket createSocket(String host, int port, InetAddress local, int localPort) { return null; }
        public Socket createSocket(InetAddress host, int port) { return null; }
        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) { return null; }
    }

    @Test
    public void trustManagerFinderReadsPlatformTrustManager() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore loads the JVM's default trust anchors, which gives a
        // real X509TrustManager to plant.
        tmf.init((KeyStore) null);
        PlatformFactory factory = new PlatformFactory();
        // No x509TrustManager field: the finder falls back to trustManager.
        factory.sslParameters.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        SslTrustManagerFinder finder = new SslTrustManagerFinder(OpenSSLSocketImpl.class, PlatformFactory.class, Params.class);
        // The finder must recognise the factory by its class and return the very instance planted
        // in its parameters.
        assertTrue(finder.matchesSocketFactory(factory));
        assertSame(factory.sslParameters.trustManager, finder.trustManager(factory));
    }

    /**
     * A factory of another class does not match. Asking it for the trust manager anyway is
     * expected to end in a NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void trustManagerFinderRejectsOtherFactory() throws Exception {
        SSLSocketFactory other = SSLContext.getDefault().getSocketFactory();
        SslTrustManagerFinder finder = new SslTrustManagerFinder(OpenSSLSocketImpl.class, PlatformFactory.class, Params.class);
        assertFalse(finder.matchesSocketFactory(other));
        finder.trustManager(other);
    }

    @Test
    public void diskCacheEntrySnapshotReadsBothFiles() throws Exception {
        DiskCacheEntry entry = cachedEntry(true);
        // Each dirty file name is the clean name with .tmp appended.
        assertEquals("abc.1.tmp", ((File) entry.dirtyFiles.get(1)).getName());
        Snapshot snapshot = entry.snapshot();
        assertEquals(7L, snapshot.sequenceNumber);
        assertEquals("meta", Okio.buffer((Source) snapshot.sources.get(0)).readUtf8());
        assertEquals("body", Okio.buffer((Source) snapshot.sources.get(1)).readUtf8());
        // Closing the snapshot releases its read, which brings readCount back to 0.
        snapshot.close();
        assertEquals(0, entry.readCount);
    }

    @Test
    public void uncivilizedEntryIsRemovedWhenLastReaderCloses() throws Exception {
        DiskCacheEntry entry = cachedEntry(false);
        Snapshot snapshot = entry.snapshot();
        assertEquals(2, entry.readCount);
        // Removing the entry while a snapshot is open only marks it as a zombie. Later snapshots
        // return null, and the files stay until the last reader closes; then readCount is 0 and
        // abc.0 is deleted.
        entry.cache.removeEntry(entry);
        assertTrue(entry.zombie);
        assertNull(entry.snapshot());
        assertTrue(((File) entry.cleanFiles.get(0)).exists());
        snapshot.close();
        assertEquals(0, entry.readCount);
        assertFalse(((File) entry.cleanFiles.get(0)).exists());
    }

    @Test
    public void missingCleanFileRemovesEntry() throws Exception {
        DiskCacheEntry entry = cachedEntry(false);
        // While an editor is in progress, the entry gives no snapshot.
        entry.currentEditor = new CacheEditor();
        assertNull(entry.snapshot());
        entry.currentEditor = null;
        ((File) entry.cleanFiles.get(1)).delete();
        assertNull(entry.snapshot());
        assertEquals(0, entry.readCount);
        assertFalse(((File) entry.cleanFiles.get(0)).exists());
        assertEquals(0L, entry.lengths[1]);
    }

    @Test
    public void removeEntryTaskResetsPushedStream() {
        Buffer out = new Buffer();
        Http2Session session = new Http2Session(out);
        session.pushRequests.add(3);
        // The task returns -1, drops stream 3 from pushRequests and writes a reset frame for that
        // stream into the session output.
        assertEquals(-1L, new RemoveEntryTask("push", session, 3, null).runOnce());
        assertTrue(session.pushRequests.isEmpty());
        assertEquals("000004030000000003" + "00000009", out.readByteString().hex());
    }

    @Test
    public void removeEntryTaskKeepsKeyWhenWriteFails() {
        Http2Session session = new Http2Session(Okio.buffer(new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("broken");
            }
        }));
        session.pushRequests.add(5);
        // With the extra true argument and a sink that fails every write, the task still returns
        // -1, but stream 5 stays in pushRequests.
        assertEquals(-1L, new RemoveEntryTask("push", session, 5, null, true).runOnce());
        assertTrue(session.pushRequests.contains(5));
    }

    @Test
    public void framingSinkSendsDataWithEndOfStreamOnClose() throws Exception {
        Buffer out = new Buffer();
        Http2Stream stream = new Http2Stream(3, new Http2Session(out), 65535L, false);
        // Five bytes fit the window but stay in the sink's buffer, so nothing reaches the output
        // before close.
        stream.sink.write(new Buffer().writeUtf8("hello"), 5);
        assertEquals(0L, out.size());
        // Close sends the buffered bytes as one data frame that ends the stream, and a flush after
        // that fails with stream closed.
        stream.sink.close();
        assertEquals("000005000100000003" + "68656c6c6f", out.readByteString().hex());
        try {
            ((Sink) stream.sink).flush();
            fail();
        } catch (IOException e) {
            assertEquals("stream closed", e.getMessage());
        }
    }

    @Test
    public void framingSinkSendsOnlyWhatTheWindowAllows() throws Exception {
        Buffer out = new Buffer();
        Http2Stream stream = new Http2Stream(1, new Http2Session(out), 65535L, false);
        // With a 65535-byte window and 60000 bytes already written, only 5535 bytes may go.
        // writtenBytes reaches 65535, and 20000 - 5535 = 14465 bytes stay in sendBuffer; the first
        // 9 bytes out are the header of the frame that was sent.
        stream.writtenBytes = 60000L;
        stream.sink.write(new Buffer().write(new byte[20000]), 20000);
        assertEquals(65535L, stream.writtenBytes);
        assertEquals(14465L, stream.sink.sendBuffer.size());
        assertEquals("00159f000000000001", out.readByteString(9).hex());
    }

    @Test
    public void framingSinkTimesOutOnClosedWindow() throws Exception {
        Http2Stream stream = new Http2Stream(1, new Http2Session(new Buffer()), 0L, false);
        // A zero window means the buffered byte can never go. The flush waits out the 50 ms write
        // timeout, throws SocketTimeoutException and leaves the stream canceled.
        stream.writeTimeout.timeout(50, TimeUnit.MILLISECONDS);
        stream.sink.write(new Buffer().writeUtf8("x"), 1);
        try {
            ((Sink) stream.sink).flush();
            fail();
        } catch (SocketTimeoutException e) {
            assertEquals(Http2Stream.CANCEL, stream.errorCode);
        }
    }

    @Test
    public void framingSinkOfResetStreamSendsNoFinalFrameButCancelsReader() throws Exception {
        Buffer out = new Buffer();
        Http2Stream reset = new Http2Stream(1, new Http2Session(out), 65535L, false);
        // A stream that already has an error code writes nothing when its sink closes, so out is
        // still empty here.
        reset.errorCode = 7;
        reset.sink.close();
        assertEquals(0L, out.size());
        Http2Stream abandoned = new Http2Stream(5, new Http2Session(out), 65535L, false);
        // A stream whose reading side is closed writes frames for stream 5 when its sink closes,
        // and those are the only bytes compared below.
        abandoned.sourceClosed = true;
        abandoned.sink.close();
        assertEquals("000000000100000005" + "000004030000000005" + "00000008", out.readByteString().hex());
    }

    @Test
    public void stringHelpersMatchAndReplace() {
        // The end index is exclusive, so characters 1 and 2 of hello give el.
        assertEquals("el", StringUtilsKt.createStringFromChars("hello".toCharArray(), 1, 3));
        assertEquals("bxynxynxy", StringUtilsKt.replaceAllOccurrences("banana", "a", "xy"));
        // An empty pattern matches before each character and at the end, so ab becomes -a-b-.
        assertEquals("-a-b-", StringUtilsKt.replaceAllOccurrences("ab", "", "-"));
        String text = "plain";
        // When nothing matches, the very same String instance comes back.
        assertSame(text, StringUtilsKt.replaceAllOccurrences(text, "z", "y"));
        assertTrue(StringUtilsKt.endsWithOptionalCase("Photo.JPG", ".jpg", true));
        assertFalse(StringUtilsKt.endsWithOptionalCase("Photo.JPG", ".jpg", false));
        // A suffix longer than the text never matches.
        assertFalse(StringUtilsKt.endsWithOptionalCase("JPG", "x.jpg", true));
        assertTrue(StringUtilsKt.startsWithOptionalCase("HttpCall", "http", true));
        // The comparison starts at offset 4, where Call begins, and the last flag turns on
        // ignoring case.
        assertTrue(StringUtilsKt.startsWithAtOffset(4, "HttpCall", "call", true));
        assertFalse(StringUtilsKt.startsWithAtOffset(4, "HttpCall", "call", false));
        // Two nulls count as equal, but one null against a string does not.
        assertTrue(StringUtilsKt.equalsIgnoreCaseNullable(null, null));
        assertFalse(StringUtilsKt.equalsIgnoreCaseNullable(null, "a"));
        assertFalse(StringUtilsKt.equalsIgnoreCaseNullable("a", null));
    }

    @Test
    public void createStringFromCharsRejectsBadRanges() {
        try {
            // The range is checked against the array size before the order of the indexes. So 9 to
            // 6 on a 5-character array fails with IndexOutOfBoundsException, not with the start >
            // end error.
            StringUtilsKt.createStringFromChars("hello".toCharArray(), 9, 6);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("startIndex: 9, endIndex: 6, size: 5", e.getMessage());
        }
        try {
            // Indexes inside the array but in reverse order fail with IllegalArgumentException.
            StringUtilsKt.createStringFromChars("hello".toCharArray(), 3, 1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("startIndex: 3 > endIndex: 1", e.getMessage());
        }
    }

    @Test
    public void webSocketExtensionsCompareAllSixFields() {
        // Equality and hashCode cover all six constructor values. The hash is pinned to a fixed
        // value, and changing the second value from null to 15 makes the objects unequal.
        WebSocketExtensions deflate = new WebSocketExtensions(true, null, false, null, false, false);
        assertEquals(deflate, new WebSocketExtensions(true, null, false, null, false, false));
        assertEquals(28629151, deflate.hashCode());
        assertNotEquals(deflate, new WebSocketExtensions(true, 15, false, null, false, false));
    }

    @Test
    public void httpDateFormatIsEnglishGmtAndStrict() {
        // ThreadLocalDefaults with id 0 supplies a SimpleDateFormat. Epoch 0 formats with English
        // day and month names in GMT, and parsing day 32 throws instead of rolling over into
        // February, so the format is not lenient.
        SimpleDateFormat format = (SimpleDateFormat) new ThreadLocalDefaults(0).get();
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", format.format(new Date(0)));
        assertThrows(ParseException.class, () -> format.parse("Thu, 32 Jan 1970 00:00:00 GMT"));
    }
}
