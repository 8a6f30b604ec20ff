/*
 * Main screen: hosts the home, nearby and places fragments behind a bottom tab row.
 */
package com.fenrizo.project.activity;

import android.app.Fragment;
import android.os.Bundle;

import com.cghz.gjytx.R;

import unnamed.BaseActivity;
import unnamed.HomeFragment;
import unnamed.NearbyFragment;
import unnamed.PlacesFragment;

public class MainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each tap creates a fresh fragment, so a tab does not keep its state between switches.
        findViewById(R.id.mainTabHome).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.mainTabNearby).setOnClickListener(v -> show(new NearbyFragment()));
        findViewById(R.id.mainTabPlaces).setOnClickListener(v -> show(new PlacesFragment()));
        // Only on a first start. After recreation, the fragment manager restores the shown
        // fragment, and adding home here would replace it.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    public void show(Fragment fragment) {
        // replace removes whatever fragment is in mainContent, and commitNow applies the change
        // before returning.
        getFragmentManager().beginTransaction().replace(R.id.mainContent, fragment).commitNow();
    }
}
