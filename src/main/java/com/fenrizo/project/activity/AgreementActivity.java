/*
 * Shows an agreement page: the title from extra_page_title and the page at extra_page_url. Once the
 * page is scrolled to its end it can be accepted: the screen closes with RESULT_OK.
 */
package com.fenrizo.project.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cghz.gjytx.R;

import unnamed.BaseActivity;

public class AgreementActivity extends BaseActivity {
    /** Whether a deferred accept (TaskRunnable 1) may go ahead. */
    public boolean readyToAccept;
    public static final String PRIVACY_URL = "https://www.policy-portal.example/commonPolicy.html?keyName=privacy_policy&system=android&channel=xiaomi&packageName=10&type=privacy_policy/android/xiaomi/10";

    /** Opens the privacy policy page. */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("extra_page_title", activity.getString(R.string.agreement_privacy_title));
        intent.putExtra("extra_page_url", PRIVACY_URL);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ((TextView) findViewById(R.id.agreementTitle)).setText(getIntent().getStringExtra("extra_page_title"));
        ((WebView) findViewById(R.id.agreementWeb)).loadUrl(getIntent().getStringExtra("extra_page_url"));
    }

    /** Accepts the agreement when its page cannot scroll further down. */
    public void acceptIfScrolledToEnd() {
        if (!findViewById(R.id.agreementWeb).canScrollVertically(1)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
