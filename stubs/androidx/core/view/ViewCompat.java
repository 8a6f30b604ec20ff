// Stand-in for AndroidX ViewCompat, handing on to the platform View.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
