/*
 * The configured preload of an interstitial: the AdContext whose ad is loaded ahead of time.
 */
package unnamed;

public final class SplashConfig {
    public final AdContext adContext;

    public SplashConfig(AdContext adContext) {
        this.adContext = adContext;
    }
}
