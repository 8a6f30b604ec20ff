/*
 * Stand-in for AMap's internal MapConfig: the custom style switch and the auth-config flag.
 */
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    public boolean customStyleEnable;
    public boolean authConfigDone;

    public boolean isCustomStyleEnable() {
        return this.customStyleEnable;
    }
}
