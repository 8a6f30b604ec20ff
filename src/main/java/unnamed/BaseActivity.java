/*
 * Base of the app's screens: optional transparent status bar, padding from window insets and a
 * simple top bar (title text plus back action).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Pads the chosen sides of view by the system bar insets it receives. */
    public void applyWindowInsetsPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        int l = view.getPaddingLeft();
        int t = view.getPaddingTop();
        int r = view.getPaddingRight();
        int b = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(l + (left ? insets.getSystemWindowInsetLeft() : 0),
                    t + (top ? insets.getSystemWindowInsetTop() : 0),
                    r + (right ? insets.getSystemWindowInsetRight() : 0),
                    b + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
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
