/* Stand-in for the GroMore GDT adapter's loaded reward video: the GDT ad and the GroMore bridge callback of the shown ad. */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public class RewardAdWrapper {
    public final int kind;
    public RewardVideoAD ad;
    public Function<SparseArray, Object> callback;

    public RewardAdWrapper(int kind) {
        this.kind = kind;
    }
}
