// Stand-in for AndroidX ProfileInstaller: there is no ART baseline profile in this build, so a
// write reports "profile not found" to its diagnostics callback.
package androidx.profileinstaller;

import android.content.Context;

public class ProfileInstaller {
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static int lastResult;

    public interface DiagnosticsCallback {
        void onDiagnosticReceived(int code, Object data);

        void onResultReceived(int code, Object data);
    }

    public static void writeProfile(Context context, DiagnosticsCallback callback) {
        lastResult = RESULT_BASELINE_PROFILE_NOT_FOUND;
        if (callback != null) {
            b(callback, RESULT_BASELINE_PROFILE_NOT_FOUND, null);
        }
    }

    // Deferred diagnostic delivery.
    public static void a(DiagnosticsCallback callback, int code, Object data) {
        callback.onDiagnosticReceived(code, data);
    }

    // Deferred result delivery.
    public static void b(DiagnosticsCallback callback, int code, Object data) {
        callback.onResultReceived(code, data);
    }
}
