/* Stand-in for the GroMore feed ad (never served here): destroy releases it. */
package unnamed;

public class FeedAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
