/* Stand-in for Material's wrap-content size of an ExtendedFloatingActionButton: the button's measured width. */
package unnamed;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ButtonSize {
    public final ExtendedFloatingActionButton button;

    public ButtonSize(ExtendedFloatingActionButton button) {
        this.button = button;
    }

    public int getWidth() {
        return button.getMeasuredWidth();
    }
}
