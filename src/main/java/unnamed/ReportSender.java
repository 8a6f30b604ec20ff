/*
 * An accepted ad request: its kind and the ad handle. As AdFacade's report sender, it keeps the
 * ad reports sent to it; kind 6 loads a splash ad into a container.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;

public final class ReportSender extends AdSession {
    public final int kind;
    public final AdHandle handle;
    public final java.util.List<AdReport> sent = new java.util.ArrayList<>();

    public ReportSender(int kind, AdHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    public void send(AdReport report) {
        sent.add(report);
    }

    /** A splash ad of AdController's requests (kind 6), without handle. */
    public ReportSender(int kind) {
        this(kind, null);
    }

    public void loadSplash(Activity activity, ViewGroup group, String adId, SplashLoadListener listener) {
        KsAdSDK.getLoadManager().loadSplashScreenAd(AdDelegate.scene(adId), listener::onFailed);
    }
}
