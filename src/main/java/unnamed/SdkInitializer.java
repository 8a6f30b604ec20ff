/*
 * Applies the app-wide window settings to an activity (screen security flag); checks that the ad
 * SDK was initialized and resolves the code id of an ad slot.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

public final class SdkInitializer {
    /** The SDK's message, or the fallback when it is null or blank. */
    public static String orDefault(String message, String fallback) {
        return message == null || message.trim().isEmpty() ? fallback : message;
    }

    public static void applyTo(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // 8192 = WindowManager.LayoutParams.FLAG_SECURE
        if (ScreenSecurity.secureEnabled) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }
    }

    /** Throws IllegalStateException when the app has not initialized the ad SDK. */
    public static void ensureStarted() {
        if (!AdRuntime.initialized) {
            throw new IllegalStateException("Ad SDK is not initialized.");
        }
    }

    /** The code id of the slot, trimmed; a blank one throws IllegalStateException. */
    public static String resolveCodeId(String codeId, String appId, String slotType) {
        if (codeId == null || codeId.trim().isEmpty()) {
            throw new IllegalStateException(slotType + " code id is empty.");
        }
        return codeId.trim();
    }
}
