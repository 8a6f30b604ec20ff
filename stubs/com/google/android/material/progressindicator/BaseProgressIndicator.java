// Stand-in for Material's BaseProgressIndicator, built on the platform ProgressBar: b is the
// pending progress, f marks a hide in progress, g the visibility to restore.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.widget.ProgressBar;

public class BaseProgressIndicator extends ProgressBar {
    public int b;
    public boolean f;
    public int g;

    public BaseProgressIndicator(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    // Applies the pending progress.
    public void c(int progress) {
        setProgress(progress);
    }
}
