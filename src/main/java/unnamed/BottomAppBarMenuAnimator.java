/*
 * Animator listener that, when an animation finishes without having been cancelled, hands the
 * stored menu view, alignment mode and animate flag to the bar's n method with a final false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuAnimator extends AnimatorListenerAdapter
{
    public final boolean animate;
    
    public final int alignmentMode;
    
    public final ActionMenuView menuView;
    
    public final BottomAppBar bar;
    
    /**
     * Set by onAnimationCancel and never cleared here, so once cancelled an instance suppresses
     * its follow-up for good.
     */
    public boolean cancelled;
    
    public BottomAppBarMenuAnimator(final BottomAppBar bar, final ActionMenuView menuView, final int alignmentMode, final boolean animate) {
        super();
        this.bar = bar;
        this.menuView = menuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what keeps
        // a cancelled animation from still applying the menu change.
        if (!this.cancelled) {
            this.bar.n(this.menuView, this.alignmentMode, this.animate, false);
        }
    }
}
