/*
 * Callback that, when the watched drawable animation ends, takes the progress indicator out of
 * indeterminate mode and only then calls the indicator's c method with its b field.
 * Kind 1 instead applies the indicator's stored visibility once its
 * animation ends.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final BaseProgressIndicator indicator;
    public final int kind;

    public IndicatorAnimationCallback(BaseProgressIndicator indicator) {
        this(indicator, 0);
    }

    public IndicatorAnimationCallback(BaseProgressIndicator indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        if (kind == 1) {
            super.onAnimationEnd(drawable);
            // Visibility is restored from field g only while field f is false; when f is true, the
            // end of the animation leaves visibility unchanged.
            if (!indicator.f) {
                indicator.setVisibility(indicator.g);
            }
            return;
        }
        indicator.setIndeterminate(false);
        indicator.c(indicator.b);
    }
}
