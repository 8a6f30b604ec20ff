/*
 * Request of a draw ad load: the slot id.
 */
package unnamed;

public final class DrawRequest {
    public String adId;
}
