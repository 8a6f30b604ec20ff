/* Stand-in for the Pangle SDK's TTDelegateActivity: a plain Activity holding its current dialog in k. */
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.app.Dialog;

public class TTDelegateActivity extends Activity {
    public Dialog k;
}
