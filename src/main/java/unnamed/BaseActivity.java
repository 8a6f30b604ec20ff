/*
 * Base activity of the app screens: optional transparent status bar and window-inset padding.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BaseActivity extends SecureScreenActivity {
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar()) {
            getWindow().setStatusBarColor(0);
        }
    }

    /** Pads the view by the system bar insets on the chosen sides. */
    public static void applyWindowInsetsPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        final int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(l + (left ? insets.getSystemWindowInsetLeft() : 0), t + (top ? insets.getSystemWindowInsetTop() : 0),
                    r + (right ? insets.getSystemWindowInsetRight() : 0), b + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
        view.requestApplyInsets();
    }

    /** The bar's TextView children show the title; its other children run the back action. */
    public void setupTopBar(int barId, String title, View.OnClickListener backListener) {
        ViewGroup bar = findViewById(barId);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(title);
            } else {
                child.setOnClickListener(backListener);
            }
        }
    }
}
