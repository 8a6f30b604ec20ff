/*
 * Keeps a counter label in step with an edited text. On each text change it writes the current
 * length into the given TextView, formatted through the activity's feedback count string resource.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.feedback.FeedbackActivity;

public final class FeedbackCountWatcher implements TextWatcher {
    public final FeedbackActivity activity;
    public final TextView countView;

    public FeedbackCountWatcher(FeedbackActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the whole current length, not the changed span, so typing, deleting and pasting all
        // show the new total; an empty field shows 0.
        this.countView.setText(this.activity.getString(R.string.feedback_count_format, s.length()));
    }
}
