/*
 * Feedback screen: a text field with a character counter, a contact field and a submit button that
 * posts both to the backend through FeedbackReporter on an RxJava worker; a failure goes through
 * ErrorHandler 0 and FeedbackReporter to DispatchTask 19, which ends submitting with a toast.
 */
package com.fenrizo.project.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cghz.gjytx.R;
import com.fenrizo.ads.gromore.FeedbackReporter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ResultCallback;
import unnamed.ErrorHandler;
import unnamed.FeedbackCallback;
import unnamed.FeedbackCountWatcher;
import unnamed.MainThreadExecutor;

public class FeedbackActivity extends Activity {
    public EditText contentInput;
    public EditText contactInput;
    public TextView countView;
    public Button submitButton;
    /**
     * Kept in step with the button by setSubmitting: while true, the button is disabled.
     */
    public boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        contentInput = new EditText(this);
        countView = new TextView(this);
        contactInput = new EditText(this);
        submitButton = new Button(this);
        submitButton.setText(R.string.feedback_submit);
        contentInput.addTextChangedListener(new FeedbackCountWatcher(this, countView));
        submitButton.setOnClickListener(v -> submit());
        root.addView(contentInput);
        root.addView(countView);
        root.addView(contactInput);
        root.addView(submitButton);
        setContentView(root);
    }

    /**
     * Static and taking the activity, so callbacks that hold only the activity can end submitting.
     * It sets the flag and the button together.
     */
    public static void setSubmitting(FeedbackActivity activity, boolean submitting) {
        activity.submitting = submitting;
        activity.submitButton.setEnabled(!submitting);
    }

    void submit() {
        // Trimmed first, so text made only of whitespace counts as empty.
        String content = contentInput.getText().toString().trim();
        // Empty content only shows a toast; no request is made and the button stays enabled.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the request starts, so repeated taps cannot send the
        // feedback twice.
        setSubmitting(this, true);
        String contact = contactInput.getText().toString().trim();
        // This outer callback goes to ErrorHandler 0. Its target chain is a second ResultCallback
        // and then a FeedbackCallback for this screen.
        ResultCallback callback = new ResultCallback(0);
        callback.target = new ResultCallback(0);
        ((ResultCallback) callback.target).target = new FeedbackCallback(this);
        // The blocking HTTP call runs on an io thread, and the result is delivered through
        // MainThreadExecutor. A non-2xx FeedbackException or an IOException goes to the
        // ErrorHandler instead of submitted.
        Completable.fromAction(() -> FeedbackReporter.submit(this, content, contact))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new MainThreadExecutor()))
                .subscribe(this::submitted, new ErrorHandler(0, callback));
    }

    void submitted() {
        // On success, the button is enabled again, a toast is shown and the screen closes.
        setSubmitting(this, false);
        Toast.makeText(this, R.string.feedback_submit_success, Toast.LENGTH_SHORT).show();
        finish();
    }
}
