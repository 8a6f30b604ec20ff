/*
 * Stand-in for AMap's internal map delegate interface: its config and event queue.
 */
package com.autonavi.base.amap.api.mapcore;

import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    MapConfig getMapConfig();

    void queueEvent(Runnable event);
}
