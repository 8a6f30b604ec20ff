// Stand-in for Baidu sign-in's WebViewActivity: a plain activity (never signed in).
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
