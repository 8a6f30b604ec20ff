/*
 * A splash ad size in pixels, and whether it was read from the ad container itself.
 */
package unnamed;

public final class SizeInfo {
    public final int width;
    public final int height;
    public final boolean fromContainer;

    public SizeInfo(int width, int height, boolean fromContainer) {
        this.width = width;
        this.height = height;
        this.fromContainer = fromContainer;
    }
}
