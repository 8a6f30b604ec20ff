/*
 * Shows and hides a clear-text end icon with animation, depending on whether the edit text holds
 * text and either it or the icon has focus. The constructor resolves durations and interpolators
 * from theme attributes, with fixed fallbacks. createAnimators then builds a show set that scales
 * from 0.8 to 1 while fading in, plus a separate fade-out. refresh, setSuspended and
 * animateIconVisibility use both animators, so createAnimators must have run first. One focus
 * listener instance serves both icon focus and edit-text focus changes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.cghz.gjytx.R;

public final class ClearTextEndIconDelegate extends EndIconBehavior {
    /**
     * Fallback durations in milliseconds, used when the theme attribute gives no value.
     */
    private static final int ANIMATION_FADE_DURATION = 100;
    private static final int ANIMATION_SCALE_DURATION = 150;
    public AnimatorSet animatorSet;
    public final int animationFadeDuration;
    public final int animationScaleDuration;
    public final TimeInterpolator animationFadeInterpolator;
    public final TimeInterpolator animationScaleInterpolator;
    public ValueAnimator fadeOutAnimator;
    public final ViewClickHandler onIconClickListener = new ViewClickHandler(4, this);
    public final FocusChangeHandler onEditTextFocusChangeListener = new FocusChangeHandler(0, this);
    public EditText editText;

    public ClearTextEndIconDelegate(EndIconContainer endIconLayout) {
        super(endIconLayout);
        this.animationFadeDuration = AdUtils.resolveDuration(endIconLayout.getContext(),
                R.attr.motionDurationShort3, ANIMATION_FADE_DURATION);
        // Reads the same theme attribute as the fade duration, so only the fallback, 150 rather
        // than 100, tells the two apart.
        this.animationScaleDuration = AdUtils.resolveDuration(endIconLayout.getContext(),
                R.attr.motionDurationShort3, ANIMATION_SCALE_DURATION);
        this.animationFadeInterpolator = AdUtils.resolveInterpolator(endIconLayout.getContext(),
                R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        // This emphasized interpolator drives the scale-in animator in createAnimators; the
        // fade-out uses the linear one.
        this.animationScaleInterpolator = AdUtils.resolveInterpolator(endIconLayout.getContext(),
                R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final void refresh() {
        // When suffix text is present, visibility is left to setSuspended, which acts only in that
        // case, so for a given suffix state only one of the two methods animates.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIconVisibility(shouldShowIcon());
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return onEditTextFocusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return onIconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return onEditTextFocusChangeListener;
    }

    @Override
    public final void setEditText(EditText input) {
        this.editText = input;
        // Applies visibility at once, without animation, from the current focus and text.
        textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void setSuspended(boolean isSuspended) {
        if (endLayout.suffixText == null) {
            return;
        }
        // Here the argument itself is the requested visibility, unlike refresh, which computes it
        // from shouldShowIcon.
        animateIconVisibility(isSuspended);
    }

    @Override
    public final void createAnimators() {
        // Scale 0.8 to 1 and alpha 0 to 1 play together as the show set; the fade-out runs alpha 1
        // to 0. Both alpha animators get update handlers built with 0, the scale one with 1.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(animationScaleInterpolator);
        scaleAnimator.setDuration(animationScaleDuration);
        scaleAnimator.addUpdateListener(new AnimationUpdateHandler(this, 1));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(animationFadeInterpolator);
        alphaAnimator.setDuration(animationFadeDuration);
        alphaAnimator.addUpdateListener(new AnimationUpdateHandler(this, 0));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(scaleAnimator, alphaAnimator);
        this.animatorSet.addListener(new AnimationStateHandler(this, 0));
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setInterpolator(animationFadeInterpolator);
        animator.setDuration(animationFadeDuration);
        animator.addUpdateListener(new AnimationUpdateHandler(this, 0));
        this.fadeOutAnimator = animator;
        animator.addListener(new AnimationStateHandler(this, 1));
    }

    // Jumps to the end state when the icon already has the requested visibility.
    public final void animateIconVisibility(boolean visible) {
        // skipAnimation is true when the current visibility already matches the request. For
        // example, a hidden icon with visible=false gives true, so the fade-out is started and
        // then ended at once at alpha 0.
        boolean skipAnimation = endLayout.isEndIconVisible() == visible;
        // A show request while the show set is already running matches neither branch and does
        // nothing, so repeated refreshes do not restart it.
        if (visible && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (skipAnimation) {
                this.animatorSet.end();
            }
        } else if (!visible) {
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (skipAnimation) {
                this.fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        // True only with a non-null edit text holding at least one character and focus on either
        // the field or the icon; for example, a focused but empty field gives false.
        return this.editText != null && (this.editText.hasFocus() || endIconView.hasFocus())
                && this.editText.getText().length() > 0;
    }

    @Override
    public final void postClearText() {
        EditText editText = this.editText;
        // Without an edit text nothing is posted; otherwise the task runs later on the field's
        // message queue.
        if (editText != null) {
            editText.post(new TaskRunnable(7, this));
        }
    }
}
