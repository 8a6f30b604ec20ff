/*
 * Hears progress as it is made.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);
}
