// Stand-in for Material's end compound layout of a TextInputLayout: holds the end icon button and
// the suffix text, and installs an end icon delegate on the layout's edit text.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconContainer extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final ImageButton endIconView;
    public CharSequence suffixText;

    public EndIconContainer(TextInputLayout layout) {
        super(layout.getContext());
        textInputLayout = layout;
        endIconView = new ImageButton(getContext());
        addView(endIconView);
        layout.endLayout = this;
        layout.addView(this);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Sets the delegate's icon and listeners on the icon and the edit text; text changes refresh it. */
    public void setEndIconDelegate(EndIconBehavior delegate) {
        delegate.createAnimators();
        endIconView.setImageResource(delegate.getIconResId());
        endIconView.setContentDescription(getContext().getText(delegate.getContentDescriptionResId()));
        endIconView.setOnClickListener(delegate.getOnIconClickListener());
        endIconView.setOnFocusChangeListener(delegate.getOnIconFocusChangeListener());
        EditText editText = textInputLayout.e;
        editText.setOnFocusChangeListener(delegate.getOnEditFocusChangeListener());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                delegate.refresh();
            }
        });
        delegate.setEditText(editText);
    }
}
