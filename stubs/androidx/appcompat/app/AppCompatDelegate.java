// Stand-in for AndroidX AppCompatDelegate's startup hooks for the app's stored locales.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.content.Context;
import android.os.LocaleList;

public class AppCompatDelegate {
    public static LocaleList storedLocales = LocaleList.getEmptyLocaleList();

    // Reads the app's locales from the platform LocaleManager into the stored copy.
    public static void a(Context context) {
        LocaleManager manager = context.getSystemService(LocaleManager.class);
        if (manager != null) {
            storedLocales = manager.getApplicationLocales();
        }
    }

    // Writes the stored locales back to the platform LocaleManager.
    public static void b(Context context) {
        LocaleManager manager = context.getSystemService(LocaleManager.class);
        if (manager != null) {
            manager.setApplicationLocales(storedLocales);
        }
    }
}
