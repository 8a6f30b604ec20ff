/*
 * Launcher activity (minimal here; the start area writes the full splash flow).
 */
package com.fenrizo.project.activity;

import android.app.Activity;

public class StartActivity extends Activity {
}
