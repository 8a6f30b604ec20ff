/*
 * Start state of the ad SDK: whether a start is running, and the requests waiting for its outcome.
 */
package unnamed;

import java.util.ArrayList;

public final class SdkStartState {
    public boolean starting;
    public final ArrayList<PendingStart> pendingCallbacks = new ArrayList<>();
}
