// Stand-in for Material SideSheetBehavior: h is the sheet state, i its drag helper, f sets the
// state; view is the sheet.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public View view;
    public ViewDragHelper i;
    public int h = 5;

    public void f(int state) {
        h = state;
    }
}
