/*
 * Reads the microphone through AudioRecord on a worker thread (TaskRunnable 16) and posts the
 * smoothed decibel level to its listener on the main thread.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

public final class SoundLevelMeter {
    public interface Listener {
        void onLevel(double level);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean running;
    public volatile AudioRecord audioRecord;
    public int bufferSize;
    public boolean firstSample = true;
    public double level;
    public Listener listener;
    /** The read loop (TaskRunnable 16). */
    public Runnable loop = new TaskRunnable(16, this);
    private Thread thread;

    public SoundLevelMeter(Listener listener) {
        this.listener = listener;
    }

    /** Opens the microphone and starts the read loop; false when it can't record. */
    public boolean start() {
        bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 1600));
        if (record.getState() == AudioRecord.STATE_INITIALIZED) {
            record.startRecording();
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.release();
            return false;
        }
        audioRecord = record;
        running = true;
        firstSample = true;
        if (loop != null) {
            thread = new Thread(loop, "decibel");
            thread.start();
        }
        return true;
    }

    public void stop() {
        running = false;
        AudioRecord record = audioRecord;
        audioRecord = null;
        if (thread != null) {
            thread.interrupt();
        }
        if (record != null) {
            record.stop();
            record.release();
        }
    }
}
