/*
 * Animation callback bound to one BaseProgressIndicator.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * Applies the indicator's stored visibility once its animation ends.
 */
public final class IndicatorAnimationCallback2 extends Animatable2Compat.AnimationCallback {

  public final BaseProgressIndicator indicator;

  public IndicatorAnimationCallback2(BaseProgressIndicator indicator) {
    this.indicator = indicator;
  }

  @Override
  public final void onAnimationEnd(Drawable drawable) {
    super.onAnimationEnd(drawable);
    // Visibility is restored from field g only while field f is false; when f is true, the end of
    // the animation leaves visibility unchanged.
    if (!indicator.f) {
      indicator.setVisibility(indicator.g);
    }
  }

}
