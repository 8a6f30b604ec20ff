/*
 * Decibel meter: measures the microphone with SoundLevelMeter and shows the level in dB; DecibelRecorder
 * starts it and reports a microphone that can't be opened.
 */
package com.fenrizo.project.ui.tools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

import unnamed.ActivityCallback;
import unnamed.DecibelRecorder;
import unnamed.SoundLevelMeter;

public class DecibelActivity extends Activity {
    public TextView levelView;
    public SoundLevelMeter meter;
    public DecibelRecorder recorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        levelView = new TextView(this);
        setContentView(levelView);
        recorder = new DecibelRecorder(new ActivityCallback(this));
        meter = new SoundLevelMeter(level -> levelView.setText(String.format(Locale.US, "%.0f dB", level)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        recorder.start(this, meter);
    }

    @Override
    protected void onPause() {
        meter.stop();
        super.onPause();
    }
}
