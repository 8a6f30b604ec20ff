/* Stand-in for GroMore's Kuaishou splash adapter KsSplashLoader: an adn id, a bridge, and the failure it was told. */
package com.bytedance.msdk.adapter.ks;

public class KsSplashLoader {
    public final String adnId;
    public int failCode;
    public String failMessage;

    public KsSplashLoader(String adnId) {
        this.adnId = adnId;
    }

    public String getAdnId() {
        return adnId;
    }

    public Object getGMBridge() {
        return this;
    }

    public void notifyAdFailed(int code, String message) {
        failCode = code;
        failMessage = message;
    }
}
