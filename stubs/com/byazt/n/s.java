/* Stand-in for the Pangle SDK's obfuscated activity helper com.byazt.n.s: records the last activity it was given. */
package com.byazt.n;

import android.app.Activity;

public final class s {
    public static Activity last;

    public static void bm(Activity activity) {
        last = activity;
    }
}
