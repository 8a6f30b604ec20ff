/*
 * Feedback screen: the text field's length shows in the count label as the user types.
 */
package com.fenrizo.project.feedback;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.cghz.gjytx.R;

import unnamed.BaseActivity;
import unnamed.FeedbackCountWatcher;

public class FeedbackActivity extends BaseActivity {
    public EditText contentInput;
    public TextView countView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        contentInput = findViewById(R.id.feedbackContent);
        countView = findViewById(R.id.feedbackCount);
        contentInput.addTextChangedListener(new FeedbackCountWatcher(this, countView));
    }
}
