/*
 * Focus listener chosen by kind; kind 0 animates the clear-text end icon to the visibility its
 * delegate computes from the text and the focus.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 0) {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
            delegate.animateIconVisibility(delegate.shouldShowIcon());
        }
    }
}
