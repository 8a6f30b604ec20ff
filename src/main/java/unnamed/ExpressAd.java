/*
 * A GDT express ad: its view and bid price.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class ExpressAd {
    public NativeExpressADView adView;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
