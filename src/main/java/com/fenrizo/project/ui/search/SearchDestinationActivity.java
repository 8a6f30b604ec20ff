/*
 * Destination search screen of one station; its route rows open route detail.
 */
package com.fenrizo.project.ui.search;

import unnamed.BaseActivity;
import unnamed.StationInfo;

public class SearchDestinationActivity extends BaseActivity {
    public StationInfo station;
}
