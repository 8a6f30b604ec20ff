// Stand-in for Material's end icon delegate base of a TextInputLayout: the layout, its end part and
// end icon, and the hooks a delegate overrides (empty here).
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconBehavior {
    public final TextInputLayout textInputLayout;
    public final EndIconContainer endLayout;
    public final ImageButton endIconView;

    public EndIconBehavior(EndIconContainer endLayout) {
        this.textInputLayout = endLayout.textInputLayout;
        this.endLayout = endLayout;
        this.endIconView = endLayout.endIconView;
    }

    /** After the edit text changed. */
    public void refresh() {
    }

    public int getContentDescriptionResId() {
        return 0;
    }

    public int getIconResId() {
        return 0;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    /** When the suffix text shows or hides. */
    public void setSuspended(boolean suspended) {
    }

    public void createAnimators() {
    }

    /** When the delegate is taken off its layout. */
    public void postClearText() {
    }
}
