/*
 * Click on a quick entry. Type 1: a home tile (host HomeFragment, item QuickItem, title String)
 * opens the screen of its tile. Type 0: a bus line's favourite label (host BusInfoActivity, item
 * BusLineInfo, extra the label) toggles the favourite.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.ui.route.BusInfoActivity;

public final class QuickItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object item;
    public final Object extra;

    public QuickItemClickListener(int type, Object host, Object item, Object extra) {
        this.type = type;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /** The screen each home tile opens (screens written in their own packages). */
    public static String screenFor(int titleRes) {
        if (titleRes == R.string.home_quick_station) {
            return "com.fenrizo.project.ui.search.NearbyStationsActivity";
        } else if (titleRes == R.string.home_quick_route) {
            return "com.fenrizo.project.ui.route.RoutePlanActivity";
        } else if (titleRes == R.string.home_quick_lines) {
            return "com.fenrizo.project.ui.route.MyRoutesActivity";
        }
        return "com.fenrizo.project.ui.route.BusInfoActivity";
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            HomeFragment fragment = (HomeFragment) host;
            Log.d("Home", "open " + extra);
            fragment.startActivity(new Intent().setClassName(fragment.requireContext(), screenFor(((QuickItem) item).titleRes)));
        } else if (type == 0) {
            ((BusInfoActivity) host).toggleFavorite((BusLineInfo) item, (TextView) extra);
        }
    }
}
