// Stand-in for the ad SDK's resource helper com.byazt.kri.ty: bm sets the named drawable on the view.
package com.byazt.kri;

import android.content.Context;
import android.widget.ImageView;

public class ty {
    public static void bm(Context context, String name, ImageView view, int size) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        view.setImageResource(id);
    }
}
