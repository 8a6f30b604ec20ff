// Stand-in for AMap's internal GL state holder com.amap.api.col._3sl.aa: h is the shared GL state
// (none here).
package com.amap.api.col._3sl;

public class aa {
    public static Object h;
}
