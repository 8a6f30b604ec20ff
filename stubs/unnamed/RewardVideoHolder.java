/*
 * Stand-in for the GroMore GDT adapter's reward video loader: the GDT ad, the loader's GroMore
 * bridge callback and the wrapper created on the first load event.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardVideoHolder {
    public RewardVideoAD ad;
    public Function<SparseArray, Object> callback;
    public RewardAdWrapper wrapper;
}
