/*
 * Rows of the offline city list; each row's click is a ClickListener of the city-dialog kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.List;

/**
 * Shows one plain TextView row per OfflineMapCity, with the list position used as the item id.
 * Every row gets a fresh click listener bound to its city.
 */
public final class CityListAdapter extends BaseAdapter {
    public final OfflineMapPanel panel;
    public final List<OfflineMapCity> cities;

    public CityListAdapter(OfflineMapPanel panel, List<OfflineMapCity> cities) {
        this.panel = panel;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a TextView; otherwise a new row is
        // built from the panel's context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(panel.context);
        OfflineMapCity city = cities.get(position);
        row.setText(city.getCity());
        // The listener is replaced on every bind, so a recycled row always acts on the city now at
        // its position.
        row.setOnClickListener(new ClickListener(2, this, city));
        return row;
    }
}
