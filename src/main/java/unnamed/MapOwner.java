/*
 * Owner of the map's my-location display: whether it is on, and the last location shown. It also
 * takes the map engine's gesture messages: the queued messages, gesture status and camera degree
 * per engine, and whether the gesture detector is enabled.
 */
package unnamed;

import android.location.Location;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.mapcore.message.HoverGestureMapMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapOwner {
    public boolean myLocationEnabled;
    public Location shownLocation;

    public void showMyLocationOverlay(Location location) {
        shownLocation = location;
    }

    public final Detector detector = new Detector();
    public final List<HoverGestureMapMessage> gestureMessages = new ArrayList<>();
    public final Map<Integer, Integer> gestureStatus = new HashMap<>();
    public float cameraDegree;

    /** The engine a gesture goes to: the single map engine, 1. */
    public int getEngineIDWithGestureInfo(EAMapPlatformGestureInfo info) {
        return 1;
    }

    public void addGestureMapMessage(int engineId, HoverGestureMapMessage message) {
        gestureMessages.add(message);
    }

    public float getCameraDegree(int engineId) {
        return cameraDegree;
    }

    public void setGestureStatus(int engineId, int status) {
        gestureStatus.put(engineId, status);
    }

    /** The map's gesture detector switch. */
    public static final class Detector {
        public boolean enabled = true;
    }
}
