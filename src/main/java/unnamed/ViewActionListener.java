/*
 * Back actions of the nearby screens: kinds 8 (detail) and 9 (ranking) close the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ViewActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
