// Stand-in for AMap's TraceListener: trace correction results.
package com.amap.api.trace;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineId, String errorInfo);

    void onTraceProcessing(int lineId, int index, List segments);

    void onFinished(int lineId, List points, int distance, int waitingTime);
}
