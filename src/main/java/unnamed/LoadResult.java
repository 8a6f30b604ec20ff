/*
 * The outcome of an ad load: placement, code (0 loaded) and message.
 */
package unnamed;

public final class LoadResult {
    public final String placementId;
    public final int code;
    public final String message;

    public LoadResult(String placementId, int code, String message) {
        this.placementId = placementId;
        this.code = code;
        this.message = message;
    }
}
