/*
 * Callback that, when the watched drawable animation ends, takes the progress indicator out of
 * indeterminate mode and only then calls the indicator's c method with its b field.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final BaseProgressIndicator indicator;

    public IndicatorAnimationCallback(BaseProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        indicator.setIndeterminate(false);
        indicator.c(indicator.b);
    }
}
