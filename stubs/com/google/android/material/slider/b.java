// Stand-in for Material's slider base view (shrunk name b): a platform view with the active thumb.
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

public class b extends View {
    public int activeThumbIndex = -1;

    public b(Context context) {
        super(context);
    }

    public void setActiveThumbIndex(int index) {
        activeThumbIndex = index;
    }
}
