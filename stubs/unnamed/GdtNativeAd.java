/* Stand-in for the GroMore GDT adapter's native ad: the video and click events it is told (nothing shown). */
package unnamed;

public class GdtNativeAd {
    public void notifyOnClickAd() {
    }

    public void notifyOnVideoComplete() {
    }

    public void notifyOnVideoError(int code, String message) {
    }

    public void notifyOnVideoPause() {
    }

    public void notifyOnVideoResume() {
    }

    public void notifyOnVideoStart() {
    }
}
