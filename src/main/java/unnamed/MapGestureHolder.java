/*
 * Gesture state of the map: the engine owner, the number of gestures counted and whether one is
 * in progress.
 */
package unnamed;

public final class MapGestureHolder {
    public final MapOwner owner;
    public int gestureCount;
    public boolean inGesture;

    public MapGestureHolder(MapOwner owner) {
        this.owner = owner;
    }
}
