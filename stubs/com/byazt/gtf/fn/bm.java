/* Stand-in for the Pangle SDK's obfuscated dialog close callback com.byazt.gtf.fn.bm. */
package com.byazt.gtf.fn;

import android.app.Dialog;

public interface bm {
    void bm(Dialog dialog);
}
