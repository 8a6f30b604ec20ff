/*
 * Network types an ad request can name.
 */
package unnamed;

public final class AdNetworkType {
    public static final int UNKNOWN = 0;

    private AdNetworkType() {
    }
}
