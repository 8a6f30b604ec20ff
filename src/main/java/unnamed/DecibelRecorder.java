/*
 * Owns the microphone recording of the decibel screen and tells it about errors through callback.
 */
package unnamed;

public final class DecibelRecorder {
    public ActivityCallback callback;

    public DecibelRecorder(ActivityCallback callback) {
        this.callback = callback;
    }
}
