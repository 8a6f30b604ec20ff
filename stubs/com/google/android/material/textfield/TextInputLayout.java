// Stand-in for Material TextInputLayout: a vertical platform LinearLayout; an added EditText
// becomes its field e, and the end icon is shown or hidden through its end part; keeps the error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.EndIconContainer;

public class TextInputLayout extends LinearLayout {
    public EditText e;
    public EndIconContainer endLayout;
    public CharSequence error;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            e = (EditText) child;
        }
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }

    public void setEndIconVisible(boolean visible) {
        endLayout.setEndIconVisible(visible);
    }
}
