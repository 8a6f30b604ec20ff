/* Stand-in for the Pangle download library's TTDelegateActivity: a plain Activity. */
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
