/*
 * Gesture state of the map: the engine owner, the number of gestures counted and whether one is
 * in progress.
 */
package unnamed;

public final class MapGestureHolder {
    public final AdSplashOwner owner;
    public int gestureCount;
    public boolean inGesture;

    public MapGestureHolder(AdSplashOwner owner) {
        this.owner = owner;
    }
}
