/*
 * Places tab of the main screen: rows for home, company and each saved common place; a set place
 * becomes the destination of a plan, an empty one opens the place search to fill it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

public class PlacesFragment extends BaseFragment {
    public final PlaceStore placeStore = PlaceStore.INSTANCE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        placeStore.load(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        addRow(list, getString(R.string.common_place_home), new MultiActionClickListener(6, this, PlaceSlot.HOME));
        addRow(list, getString(R.string.common_place_company), new MultiActionClickListener(6, this, PlaceSlot.COMPANY));
        for (CommonPlaceEntry entry : placeStore.commonEntries) {
            addRow(list, entry.place == null ? "" : entry.place.title, new MultiActionClickListener(7, this, entry));
        }
        return list;
    }

    private static void addRow(LinearLayout list, String label, View.OnClickListener listener) {
        TextView row = new TextView(list.getContext());
        row.setText(label);
        row.setOnClickListener(listener);
        list.addView(row);
    }
}
