// Stand-in for AndroidX ProfileInstallerInitializer's startup hooks.
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    // Schedules the profile write a moment after start.
    public static void a(Context context) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> b(context), 1000);
    }

    // Writes the profile.
    public static void b(Context context) {
        ProfileInstaller.writeProfile(context, null);
    }
}
