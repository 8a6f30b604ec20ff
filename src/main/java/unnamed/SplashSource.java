/*
 * One splash ad of the start screen: loads through an AdLoader and reports to its listener.
 * showIn attaches the loaded splash view to the container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.fenrizo.project.activity.StartActivity;

public final class SplashSource {
    public final AdLoader loader = new AdLoader();
    public final String key;
    public View adView;
    public boolean destroyed;

    public SplashSource(String key, SplashAdListener listener) {
        this.key = key;
        loader.listener = listener;
    }

    public void load(StartActivity activity, FrameLayout container) {
        loader.load(activity, container, key, 0);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean showIn(FrameLayout layout, StartActivity activity) {
        if (destroyed || adView == null) {
            return false;
        }
        layout.addView(adView);
        return true;
    }

    public void destroy() {
        destroyed = true;
        loader.listener = null;
    }
}
