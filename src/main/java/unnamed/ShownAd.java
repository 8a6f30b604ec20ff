/*
 * An ad handed out by a show call; destroy releases it.
 */
package unnamed;

public final class ShownAd {
    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
