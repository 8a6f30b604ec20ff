/*
 * Socket adapter that accepts SSLSocketFactory instances of one given class and extracts their
 * X509TrustManager by reading named fields through Util.readFieldOrNull.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * Reads the X509TrustManager reflectively from the socket factory's "sslParameters" field.
 */
public final class SslTrustManagerFinder extends AndroidSocketAdapter {
    public final Class socketFactoryClass;
    public final Class sslParametersClass;

    public SslTrustManagerFinder(Class socketClass,
                                 Class socketFactoryClass,
                                 Class sslParametersClass) throws NoSuchMethodException {
        super(socketClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory socketFactory) {
        // getClass() on the result throws a NullPointerException when the first read returns null,
        // so a missing value stops here rather than in the next read.
        Object contextInternal = Util.readFieldOrNull(socketFactory, sslParametersClass, "sslParameters");
        contextInternal.getClass();
        X509TrustManager trustManager = (X509TrustManager) Util.readFieldOrNull(contextInternal, X509TrustManager.class, "x509TrustManager");
        // The x509TrustManager field is tried first, and trustManager is read only when that is
        // null; null is returned when both are.
        return trustManager == null
                ? (X509TrustManager) Util.readFieldOrNull(contextInternal, X509TrustManager.class, "trustManager")
                : trustManager;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory socketFactory) {
        // isInstance also accepts subclasses and returns false for a null factory.
        return this.socketFactoryClass.isInstance(socketFactory);
    }
}
