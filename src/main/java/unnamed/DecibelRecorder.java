/*
 * Owns the microphone recording of the decibel screen and tells it about errors through callback:
 * when the microphone can't be opened, DispatchTask 5 shows the failure message.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cghz.gjytx.R;

public final class DecibelRecorder {
    public ActivityCallback callback;

    public DecibelRecorder(ActivityCallback callback) {
        this.callback = callback;
    }

    /** Starts the meter when RECORD_AUDIO is granted and the microphone opens, else reports it. */
    public void start(Context context, SoundLevelMeter meter) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || !meter.start()) {
            new Handler(Looper.getMainLooper()).post(new DispatchTask(5, this, context.getString(R.string.decibel_mic_failed)));
        }
    }
}
