/*
 * BaseSlider subclass that forwards all constructor arguments unchanged and adds four public int
 * inset fields plus a boolean flag, none of them set here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledSlider extends BaseSlider {

    public int insetLeft;

    public int insetTop;

    public int insetRight;

    public int insetBottom;

    public boolean insetsApplied;

    public StyledSlider(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
