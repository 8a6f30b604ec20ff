/*
 * Gives each thread its own instance, created by initialValue on that thread's first get(), so
 * objects such as SimpleDateFormat and CharsetDecoder, which are not thread-safe, are not shared
 * between threads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import okhttp3.internal.Util;

/**
 * Per-thread values: 0 = HTTP date format, 1 = Random, 2 = UTF-8 decoder, otherwise the UTF-8 charset.
 */
public final class ThreadLocalDefaults extends ThreadLocal {
    public final int variant;

    public ThreadLocalDefaults(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object initialValue() {
        SimpleDateFormat simpleDateFormat;
        switch (variant) {
            case 0:
                // Locale.US keeps day and month names in English whatever the device locale is,
                // and non-lenient parsing rejects out-of-range fields instead of rolling them
                // over.
                simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
            case 1:
                return new Random();
            case 2:
                return Charset.forName("UTF-8").newDecoder();
            default:
                return Charset.forName("UTF-8");
        }
    }
}
