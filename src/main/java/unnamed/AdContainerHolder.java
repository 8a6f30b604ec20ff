/*
 * Holds the parts of one ad request by format (splash, reward video, interstitial slot, banner
 * slot, feed adapter, draw ad) and its ad id; shows whichever part has an ad and destroys them all
 * once.
 */
package unnamed;

import android.app.Activity;

public final class AdContainerHolder implements AdResult {
    public final ReportSender splash;
    public final ResultCallback reward;
    public final AdSlot interstitial;
    public final AdSlot banner;
    /** The feed part, an AdListenerAdapter. */
    public final Object feed;
    public final ResultCallback draw;
    public final String adId;
    public boolean destroyed;

    public AdContainerHolder(ReportSender splash, ResultCallback reward, AdSlot interstitial, AdSlot banner,
            Object feed, ResultCallback draw, String adId) {
        this.splash = splash;
        this.reward = reward;
        this.interstitial = interstitial;
        this.banner = banner;
        this.feed = feed;
        this.draw = draw;
        this.adId = adId;
    }

    /**
     * Shows the loaded interstitial; false when destroyed or when there is none (the other formats
     * show from their own SDK callbacks).
     */
    public boolean show(Activity activity) {
        if (destroyed || activity == null) {
            return false;
        }
        return interstitial != null && interstitial.show(activity);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (interstitial != null) {
            interstitial.destroy();
        }
        if (reward != null) {
            reward.target = null;
        }
    }
}
