/*
 * One splash ad of the start screen: loads through a SplashAdController (the GroMore splash path)
 * and hands the SDK's events on to its listener while the splash is not destroyed; a failed
 * request's report reaches onError. A loaded ad's view is kept, and the ad counts as rendered once
 * it has one; showIn attaches that view to the container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.fenrizo.project.activity.StartActivity;

public final class SplashSource extends AdCallbackBase {
    public final AdLoader loader = new SplashAdController(this);
    public final String key;
    public View adView;
    public boolean destroyed;

    public SplashSource(String key, SplashAdListener listener) {
        super(1);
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

    @Override
    public void onError(int code, String message) {
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onError(code, message);
        }
    }

    @Override
    public void onLoaded() {
        adView = (View) ((SplashAdController) loader).handlerOrEgl;
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onLoaded();
            if (adView != null) {
                target.onRendered();
            }
        }
    }

    @Override
    public void onShown() {
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onShown();
        }
    }

    @Override
    public void onClicked() {
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onClicked();
        }
    }

    @Override
    public void onSkippedVideo() {
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onSkipped();
        }
    }

    @Override
    public void onClosed() {
        SplashAdListener target = loader.listener;
        if (target != null) {
            target.onClosed();
        }
    }
}
