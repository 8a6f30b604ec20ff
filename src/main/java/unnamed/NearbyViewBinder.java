/*
 * Binds nearby place views: five rating stars (rounded, coloured filled/empty) and the
 * category icon over the image area.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cghz.gjytx.R;

/**
 * Static helpers that fill views from a NearbyPlace: bindRating rebuilds a row of star TextViews,
 * and bindImage picks the category icon and reveals its frame.
 */
public final class NearbyViewBinder {

    public static void bindRating(LinearLayout layout, double rating) {
        // Clearing first means rebinding a reused layout never piles up more than five stars.
        layout.removeAllViews();
        // Rounded then clamped to 0..5: 3.6 gives 4 filled stars, a negative rating gives 0 and 7
        // gives 5.
        int filled = Math.max(0, Math.min(5, (int) Math.round(rating)));
        for (int i = 0; i < 5; i++) {
            TextView star = new TextView(layout.getContext());
            star.setText("\u2605");
            star.setTextColor(layout.getContext().getColor(i < filled ? R.color.app_yellow : R.color.app_text_disabled));
            layout.addView(star);
        }
    }

    public static void bindImage(View frame, ImageView icon, NearbyPlace place) {
        // Any category other than FOOD or SCENIC, HOTEL included, gets the hotel icon.
        icon.setImageResource(place.category == NearbyCategory.FOOD ? R.drawable.ic_nearby_food
                : place.category == NearbyCategory.SCENIC ? R.drawable.ic_nearby_scenic : R.drawable.ic_nearby_hotel);
        frame.setVisibility(View.VISIBLE);
    }
}
