/*
 * Drives an animated drawable: holds the drawable, the optional Animatable2Compat callback, and is
 * told when its animation finishes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class AnimatedDrawableHelper {
    public Drawable drawable;
    public Animatable2Compat.AnimationCallback animationCallback;
    public boolean running;

    public void onAnimationFinished() {
        running = false;
    }
}
