/* Stand-in for the GroMore GDT adapter's loader base: bidding mode and the load outcome it is told. */
package com.bytedance.msdk.adapter.gdt.base;

public class MediationAdLoaderBaseFunction {
    public boolean clientBidding;
    public boolean multiBidding;
    public int failedCode;
    public String failedMessage;
    public Object loadedAd;
    public boolean cached;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(Object ad, Object bridge) {
        loadedAd = ad;
    }

    public void notifyAdFailed(int code, String message) {
        failedCode = code;
        failedMessage = message;
    }

    public void notifyAdCache(Object bridge, int code, String message) {
        cached = true;
    }
}
