// Stand-in for AndroidX Toolbar, built on the platform Toolbar; invalidateMenu re-inflates the
// menu resource last inflated.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public int menuRes;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    public void inflateMenu(int resId) {
        menuRes = resId;
        super.inflateMenu(resId);
    }

    public void invalidateMenu() {
        getMenu().clear();
        if (menuRes != 0) {
            super.inflateMenu(menuRes);
        }
    }
}
