/*
 * Nearby tab of the main screen: one row per ranking category, each opening its nearby ranking.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the tab's view in code, not from a layout: a vertical LinearLayout gets one TextView per
 * NearbyCategory, labelled with the category's label and given a MultiActionClickListener made
 * from action 9, this fragment and that category.
 */
public class NearbyFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // values() yields the constants in declaration order, so the rows always read HOTEL, FOOD,
        // SCENIC from the top.
        for (NearbyCategory category : NearbyCategory.values()) {
            TextView row = new TextView(inflater.getContext());
            row.setText(category.label);
            row.setOnClickListener(new MultiActionClickListener(9, this, category));
            list.addView(row);
        }
        return list;
    }
}
