// Stand-in for AndroidX ConstraintLayout's Carousel helper: a plain platform view; a is its
// update runnable, which redraws the items.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.view.View;

public class Carousel extends View {
    public Carousel(Context context) {
        super(context);
    }

    public static void a(Carousel carousel) {
        carousel.invalidate();
    }
}
