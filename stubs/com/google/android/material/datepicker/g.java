// Stand-in for Material's date text watcher (shrunk name g): the field it checks (a), the date
// format (c), and a, called once the field shows an invalid-date error (here: counts the calls).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class g {
    public final TextInputLayout a;
    public final DateFormat c;
    public int invalidCount;

    public g(TextInputLayout a, DateFormat c) {
        this.a = a;
        this.c = c;
    }

    public void a() {
        invalidCount++;
    }
}
