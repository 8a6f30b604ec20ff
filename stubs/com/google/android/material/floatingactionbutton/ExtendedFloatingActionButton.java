// Stand-in for Material's ExtendedFloatingActionButton, built on the platform Button: its collapsed
// size and padding, the extended paddings (M start, N end) and height (b0), and the Size contract.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int collapsedSize;
    public int collapsedPadding;
    public int M;
    public int N;
    public int b0;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public int getCollapsedSize() {
        return collapsedSize;
    }

    public int getCollapsedPadding() {
        return collapsedPadding;
    }

    /** The size and paddings the button takes in one of its states. */
    public interface Size {
        int getWidth();

        int getHeight();

        int getPaddingStart();

        int getPaddingEnd();

        ViewGroup.LayoutParams getLayoutParams();
    }
}
