// Stand-in for AMap's TraceStatusListener: the corrected trace of a recording.
package com.amap.api.trace;

import java.util.List;

public interface TraceStatusListener {
    void onTraceStatus(List locations, List rectifications, String errorInfo);
}
