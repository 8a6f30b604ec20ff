/*
 * Told the HTTP code of an upload.
 */
package unnamed;

public interface UploadListener {
    void onUploaded(int code);
}
