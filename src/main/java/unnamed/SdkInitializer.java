/*
 * Applies the app-wide window settings to an activity (screen security flag).
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

public final class SdkInitializer {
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
}
