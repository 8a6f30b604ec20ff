/* Stand-in for GDT's NativeExpressADView: a plain holder that never renders an ad ("no ad"). */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
    public boolean destroyed;

    public void render() {
    }

    public void destroy() {
        destroyed = true;
    }

    public void sendWinNotification(int price) {
    }
}
