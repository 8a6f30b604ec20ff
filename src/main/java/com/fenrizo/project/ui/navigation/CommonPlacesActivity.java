/*
 * Common places: one row for home, one for company and one per saved entry, each showing the
 * stored place or "not set". Tapping a set place makes it the destination and opens the plan;
 * tapping an empty one opens the place search in common-place mode to fill it. The list is
 * redrawn when the store reports a change and on resume. Row clicks go through MultiActionClickListener.
 */
package com.fenrizo.project.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

import java.util.HashSet;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.CommonPlaceEntry;
import unnamed.MultiActionClickListener;
import unnamed.PlaceInfo;
import unnamed.PlaceSlot;
import unnamed.PlaceStore;

public class CommonPlacesActivity extends BaseActivity {
    public final PlaceStore placeStore = PlaceStore.INSTANCE;
    public final Set<PlaceSlot> selectedSlots = new HashSet<>();
    public final HashSet<String> selectedRecordIds = new HashSet<>();
    public boolean editMode;
    public LinearLayout listLayout;
    private final Runnable changeListener = this::updateSelection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeStore.load(this);
        setContentView(R.layout.activity_common_places);
        listLayout = findViewById(R.id.commonPlacesList);
        placeStore.commonPlaceListeners.add(changeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSelection();
    }

    @Override
    public void onDestroy() {
        placeStore.commonPlaceListeners.remove(changeListener);
        super.onDestroy();
    }

    /** Redraws every row from the store. */
    public void updateSelection() {
        listLayout.removeAllViews();
        addRow(getString(R.string.common_place_home), placeStore.homePlace, selectedSlots.contains(PlaceSlot.HOME),
                new MultiActionClickListener(1, this, PlaceSlot.HOME));
        addRow(getString(R.string.common_place_company), placeStore.companyPlace, selectedSlots.contains(PlaceSlot.COMPANY),
                new MultiActionClickListener(1, this, PlaceSlot.COMPANY));
        for (CommonPlaceEntry entry : placeStore.commonEntries) {
            addRow(entry.place == null ? "" : entry.place.title, entry.place, selectedRecordIds.contains(entry.id),
                    new MultiActionClickListener(2, this, entry));
        }
    }

    private void addRow(String label, PlaceInfo place, boolean selected, View.OnClickListener listener) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_place_search_result, listLayout, false);
        ((TextView) row.findViewById(R.id.placeResultTitle)).setText(label);
        ((TextView) row.findViewById(R.id.placeResultAddress)).setText(
                place == null ? getString(R.string.common_place_not_set) : place.title + " " + place.address);
        row.setSelected(selected);
        row.setOnClickListener(listener);
        listLayout.addView(row);
    }
}
