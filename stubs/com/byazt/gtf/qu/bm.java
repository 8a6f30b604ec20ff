/* Stand-in for the Pangle SDK's obfuscated three-button dialog callback com.byazt.gtf.qu.bm. */
package com.byazt.gtf.qu;

import android.app.Dialog;

public interface bm {
    void bm(Dialog dialog);

    void qu(Dialog dialog);

    void s(Dialog dialog);
}
