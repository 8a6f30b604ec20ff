// Stand-in for AndroidX ContentLoadingProgressBar, built on the platform ProgressBar. a and b are
// the delayed hide and show, c and d the hide and show run on the UI thread.
package androidx.core.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public long startTime = -1;
    public boolean dismissed;

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public static void a(ContentLoadingProgressBar bar) {
        bar.startTime = -1;
        bar.setVisibility(View.GONE);
    }

    public static void b(ContentLoadingProgressBar bar) {
        if (!bar.dismissed) {
            bar.startTime = SystemClock.uptimeMillis();
            bar.setVisibility(View.VISIBLE);
        }
    }

    public static void c(ContentLoadingProgressBar bar) {
        bar.dismissed = true;
        bar.setVisibility(View.GONE);
    }

    public static void d(ContentLoadingProgressBar bar) {
        bar.startTime = -1;
        bar.dismissed = false;
        bar.setVisibility(View.VISIBLE);
    }
}
