/*
 * A draw ad request as handed to the loader.
 */
package unnamed;

public final class DrawRequestHolder {
    public final String adId;

    public DrawRequestHolder(DrawRequest request) {
        this.adId = request.adId;
    }
}
