/*
 * Stand-in for the GroMore GDT adapter's interstitial loader: the GDT ad, the loader's GroMore
 * bridge callback and the wrapper created on the first receive event.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialHolder {
    public UnifiedInterstitialAD ad;
    public Function<SparseArray, Object> callback;
    public InterstitialWrapper wrapper;
}
