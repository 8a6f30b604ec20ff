// Stand-in for the ad SDK's posted manager step (com.byazt.no.f): with no ad, b only releases the
// manager.
package com.byazt.no;

public class f {
    public static void b(hk manager) {
        manager.released = true;
    }
}
