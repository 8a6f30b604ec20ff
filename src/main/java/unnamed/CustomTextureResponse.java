/*
 * Downloaded custom texture bytes; data is null when the download failed.
 */
package unnamed;

public final class CustomTextureResponse {
    public final byte[] data;

    public CustomTextureResponse(byte[] data) {
        this.data = data;
    }
}
