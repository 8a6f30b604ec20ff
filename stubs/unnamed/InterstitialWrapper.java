/* Stand-in for the GroMore GDT adapter's loaded interstitial: the GDT ad and the GroMore bridge callback of the shown ad. */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialWrapper {
    public final int kind;
    public UnifiedInterstitialAD ad;
    public Function<SparseArray, Object> callback;

    public InterstitialWrapper(int kind) {
        this.kind = kind;
    }
}
