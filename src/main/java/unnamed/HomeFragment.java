/*
 * Inflates the home screen and applies insets to its root. Clicks on the search bar, its input
 * field and its action button go to HomeClickListener with codes 0, 1 and 2. Each of four
 * quick-entry tiles is then filled from the static quickItems table, with its icon and title set
 * and a click listener attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cghz.gjytx.R;

public class HomeFragment extends BaseFragment {
   /**
    * Table order fixes which tile gets which entry. Each QuickItem links a container, icon and
    * title view id to a drawable and a string resource.
    */
   public static final QuickItem[] quickItems;

   static {
   quickItems = new QuickItem[]{
        new QuickItem(R.id.homeQuickStation, R.id.homeQuickStationIcon, R.id.homeQuickStationTitle, R.drawable.home_quick_station, R.string.home_quick_station),
        new QuickItem(R.id.homeQuickRoute, R.id.homeQuickRouteIcon, R.id.homeQuickRouteTitle, R.drawable.home_quick_route, R.string.home_quick_route),
        new QuickItem(R.id.homeQuickLines, R.id.homeQuickLinesIcon, R.id.homeQuickLinesTitle, R.drawable.home_quick_lines, R.string.home_quick_lines),
        new QuickItem(R.id.homeQuickBusInfo, R.id.homeQuickBusInfoIcon, R.id.homeQuickBusInfoTitle, R.drawable.home_quick_bus_info, R.string.home_quick_bus_info)
   };
}

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_home, container, false);
      applyInsets(root.findViewById(R.id.homeRoot), true, false, true, false);
      View searchBar = root.findViewById(R.id.homeSearchBar);
      EditText input = searchBar.findViewById(R.id.searchInputText);
      TextView actionButton = searchBar.findViewById(R.id.searchActionButton);
      // The search bar only opens the search screen; the field itself is not editable here.
      input.setFocusable(false);
      input.setCursorVisible(false);
      input.setKeyListener(null);
      searchBar.setOnClickListener(new HomeClickListener(this, 0));
      input.setOnClickListener(new HomeClickListener(this, 1));
      actionButton.setOnClickListener(new HomeClickListener(this, 2));

      // The bound is a literal 4, equal to the table's length, so a fifth table entry would not be
      // shown unless this count also changes.
      for (int index = 0; index < 4; ++index) {
         QuickItem item = quickItems[index];
         View itemView = root.findViewById(item.viewId);
         ImageView icon = root.findViewById(item.iconViewId);
         TextView title = root.findViewById(item.titleViewId);
         // The title is resolved once here and reused for the TextView and the listener.
         String titleText = this.getString(item.titleRes);
         icon.setImageResource(item.iconRes);
         title.setText(titleText);
         // Listener type 1 receives both the item and its resolved title string.
         itemView.setOnClickListener(new QuickItemClickListener(1, this, item, titleText));
      }

      return root;
   }
}
