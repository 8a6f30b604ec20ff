// Stand-in for ConstraintLayout's ViewTransition: a applies the transition's tag changes to the
// views (sets the setsTag key to the current time, clears the clearsTag key), as the library's
// end-of-transition step does.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class ViewTransition {
    public int setsTag = -1;
    public int clearsTag = -1;

    public static void a(ViewTransition transition, View[] views) {
        if (transition.setsTag != -1) {
            for (View view : views) {
                view.setTag(transition.setsTag, System.nanoTime());
            }
        }
        if (transition.clearsTag != -1) {
            for (View view : views) {
                view.setTag(transition.clearsTag, null);
            }
        }
    }
}
