/*
 * Animator listener that, when an animation ends, first lets its AnimatedDrawableHelper owner run
 * onAnimationFinished. Then, if a callback is set, it tells the owner's Animatable2Compat callback
 * that the owner's drawable finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatableEndListener extends AnimatorListenerAdapter
{
    public final AnimatedDrawableHelper owner;
    
    public AnimatableEndListener(final AnimatedDrawableHelper owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        final AnimatedDrawableHelper owner = this.owner;
        owner.onAnimationFinished();
        final Animatable2Compat.AnimationCallback callback = owner.animationCallback;
        // The callback is optional; with none set, only the owner is notified.
        if (callback != null) {
            callback.onAnimationEnd(owner.drawable);
        }
    }
}
