/*
 * Shared check helper: null-safe equality, two nulls counting as equal; empty text as null, the
 * masked form of an OAID for logs, the main-thread check and a trace point of the ad steps.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String nullIfEmpty(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** Keeps the first and last four characters of an OAID; shorter ones are masked whole. */
    public static String maskOaid(AdConfig config, String oaid) {
        if (oaid == null) {
            return "null";
        }
        return oaid.length() <= 8 ? "****" : oaid.substring(0, 4) + "****" + oaid.substring(oaid.length() - 4);
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }

    /** Logs the method that reached this point. */
    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.v("Checks", stack.length > 1 ? stack[1].toString() : "trace");
    }
}
