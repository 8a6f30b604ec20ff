/*
 * Feedback screen: a text field with a character counter, a contact field and a submit button that
 * posts both to the backend through FeedbackReporter.
 */
package com.fenrizo.project.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cghz.gjytx.R;
import com.fenrizo.ads.gromore.FeedbackReporter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import unnamed.FeedbackCountWatcher;

public class FeedbackActivity extends Activity {
    public EditText contentInput;
    public EditText contactInput;
    public TextView countView;
    public Button submitButton;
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

    public static void setSubmitting(FeedbackActivity activity, boolean submitting) {
        activity.submitting = submitting;
        activity.submitButton.setEnabled(!submitting);
    }

    void submit() {
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        setSubmitting(this, true);
        Handler main = new Handler(Looper.getMainLooper());
        FeedbackReporter.submit(this, content, contactInput.getText().toString().trim(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> failed(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                String code = String.valueOf(response.code());
                response.close();
                main.post(() -> {
                    if (!ok) {
                        failed(code);
                        return;
                    }
                    setSubmitting(FeedbackActivity.this, false);
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_submit_success, Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
    }

    void failed(String message) {
        setSubmitting(this, false);
        Toast.makeText(this, getString(R.string.feedback_submit_failed, message), Toast.LENGTH_SHORT).show();
    }
}
