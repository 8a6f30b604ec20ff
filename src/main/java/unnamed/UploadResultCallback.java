/*
 * Receives the result of an upload run.
 */
package unnamed;

public interface UploadResultCallback {
    void onResult(int result);
}
