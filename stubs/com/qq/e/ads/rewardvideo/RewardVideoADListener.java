/* Stand-in for GDT's RewardVideoADListener: reward video events. */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map info);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
