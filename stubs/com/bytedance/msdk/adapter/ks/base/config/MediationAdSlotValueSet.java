/* Stand-in for GroMore's MediationAdSlotValueSet: the requested ad count. */
package com.bytedance.msdk.adapter.ks.base.config;

public class MediationAdSlotValueSet {
    public int adCount = 1;

    public int getAdCount() {
        return adCount;
    }
}
