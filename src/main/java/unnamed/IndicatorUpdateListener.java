/*
 * Feeds each frame of the tab indicator animation to the tab strip, moving the indicator from one
 * tab view to the other by the animated fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorView strip;
    public final View fromView;
    public final View toView;

    public IndicatorUpdateListener(TabIndicatorView strip, View fromView, View toView) {
        this.strip = strip;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        strip.updateIndicatorProgress(fromView, toView, animation.getAnimatedFraction());
    }
}
