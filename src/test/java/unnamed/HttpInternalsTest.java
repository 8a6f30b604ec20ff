package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.android.org.conscrypt.OpenSSLSocketImpl;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.junit.Test;

public class HttpInternalsTest {

    @Test
    public void multipartAppenderAddsPartAndSkipsNull() {
        MultipartRequest request = new MultipartRequest();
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
            public AdLifecycle createConverter(Type type, Annotation[] annotations, ApiClient client) {
                return value -> ((ResponseBody) value).string();
            }
        };
        AdLifecycle converter = factory.createConverter(String.class, new Annotation[0], new ApiClient());
        assertEquals("ok", converter.convert(ResponseBody.create("ok", null)));
        assertNull(factory.createDefaultConverter(String.class));
    }

    /** The parameters object a platform socket factory keeps its trust manager in. */
    static class Params {
        X509TrustManager trustManager;
    }

    /** A socket factory shaped like the platform's: the parameters sit in its sslParameters field. */
    public static class PlatformFactory extends SSLSocketFactory {
        Params sslParameters = new Params();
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
        tmf.init((KeyStore) null);
        PlatformFactory factory = new PlatformFactory();
        // No x509TrustManager field: the finder falls back to trustManager.
        factory.sslParameters.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
        SslTrustManagerFinder finder = new SslTrustManagerFinder(OpenSSLSocketImpl.class, PlatformFactory.class, Params.class);
        assertTrue(finder.matchesSocketFactory(factory));
        assertSame(factory.sslParameters.trustManager, finder.trustManager(factory));
    }

    @Test(expected = NullPointerException.class)
    public void trustManagerFinderRejectsOtherFactory() throws Exception {
        SSLSocketFactory other = SSLContext.getDefault().getSocketFactory();
        SslTrustManagerFinder finder = new SslTrustManagerFinder(OpenSSLSocketImpl.class, PlatformFactory.class, Params.class);
        assertFalse(finder.matchesSocketFactory(other));
        finder.trustManager(other);
    }
}
