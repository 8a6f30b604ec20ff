/*
 * A trace correction job: the raw locations, the points corrected so far, the points kept from
 * before, the result points, how many raw points a failure falls back to, and the listener told
 * of the result.
 */
package unnamed;

import com.amap.api.trace.TraceStatusListener;

import java.util.ArrayList;
import java.util.List;

public final class TraceTask {
    public List locations = new ArrayList();
    public final ArrayList correctedPoints = new ArrayList();
    public final ArrayList previousPoints = new ArrayList();
    public final ArrayList resultPoints = new ArrayList();
    public int tailSize;
    public TraceStatusListener statusListener;
}
