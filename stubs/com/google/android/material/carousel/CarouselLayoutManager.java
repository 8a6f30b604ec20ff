// Stand-in for Material CarouselLayoutManager (no RecyclerView here): r refreshes the keyline
// state, dropping it and laying the attached view out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public View view;
    public Object keylineState;
    public int keylineRefreshes;

    public void r() {
        keylineState = null;
        keylineRefreshes++;
        if (view != null) {
            view.requestLayout();
        }
    }
}
