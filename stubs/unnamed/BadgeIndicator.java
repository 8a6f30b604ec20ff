// Stand-in for Material's badge drawable: a platform ColorDrawable that keeps the view it is
// anchored to.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

public class BadgeIndicator extends ColorDrawable {
    public View anchor;
    public FrameLayout customParent;

    public void updateAnchor(View anchor, FrameLayout customParent) {
        this.anchor = anchor;
        this.customParent = customParent;
    }
}
