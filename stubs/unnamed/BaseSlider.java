/*
 * Stand-in for Material's BaseSlider: a plain platform View with its four-argument constructor and
 * the active thumb index.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseSlider extends View {
    public int activeThumbIndex = -1;

    public BaseSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setActiveThumbIndex(int index) {
        activeThumbIndex = index;
    }
}
