/*
 * Click listener chosen by kind; kind 4 is the clear-text end icon: it empties the delegate's
 * edit text, and the text change then hides the icon.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
            if (delegate.editText == null) {
                return;
            }
            Editable text = delegate.editText.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
