/*
 * Handle of one requested ad: the ad object once there is one, and whether it was released.
 */
package unnamed;

public final class AdHandle {
    public Object ad;
    public boolean released;

    public void release() {
        released = true;
    }
}
