/*
 * Stand-in for the GroMore GDT adapter's full-screen video ad: the adapter loader, the GDT
 * interstitial it wraps, the GroMore bridge callback (mGMAd) and the price and mode it is given.
 */
package unnamed;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;

import java.util.function.Function;

public class GdtFullVideoAd {
    public Function<SparseArray, Object> mGMAd;
    public MediationAdLoaderBaseFunction loader;
    public UnifiedInterstitialAD interstitialAd;
    public UnifiedInterstitialMediaListener mediaListener;
    public Object rewardListener;
    public double cpm;
    public String levelTag;
    public int imageMode;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }
}
