/*
 * Records reported errors and SDK info in memory (last ones kept) and logs them.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public static String lastReport;
    public static String lastSdkInfo;

    public static void report(String tag, String action, Throwable error) {
        lastReport = tag + "/" + action + ": " + error;
        Log.w(tag, action, error);
    }

    public static void report(Throwable error) {
        report("ErrorReporter", "error", error);
    }

    public static void recordSdkInfo(Context context, String info) {
        lastSdkInfo = info;
    }
}
