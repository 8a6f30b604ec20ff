/*
 * Image downloads: the main-thread handler the download jobs post their bitmaps to.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ImageLoader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }
}
