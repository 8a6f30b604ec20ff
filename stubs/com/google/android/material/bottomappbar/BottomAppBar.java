// Stand-in for Material's BottomAppBar, built on the Toolbar stand-in: n places the action menu
// for the fab alignment mode.
package com.google.android.material.bottomappbar;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    public int menuAlignmentMode;

    public BottomAppBar(Context context) {
        super(context);
    }

    // Moves the menu to the end (mode 0, centre fab) or start (mode 1, end fab) and shows it.
    public void n(ActionMenuView menuView, int alignmentMode, boolean animate, boolean fromCancel) {
        menuAlignmentMode = alignmentMode;
        menuView.setTranslationX(alignmentMode == 1 ? -getX() : 0);
        menuView.setAlpha(1.0f);
    }
}
