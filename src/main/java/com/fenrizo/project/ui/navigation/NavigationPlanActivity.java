/*
 * Shortest navigation plan screen for the place screens: opened once a destination is set.
 */
package com.fenrizo.project.ui.navigation;

import unnamed.BaseActivity;

public class NavigationPlanActivity extends BaseActivity {
    public static final int STATIC_FLAG = 0;
}
