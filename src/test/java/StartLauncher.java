// Launcher example: builds StartActivity, runs the main looper until the main screen is up and
// prints the screen's class and visible texts.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrizo.project.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies the Android framework on the JVM, with a paused main looper that
 * the test advances by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncher {
    @Test
    public void launch() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times, advancing the looper clock 100 ms each round, so the start screen
        // gets up to 10 simulated seconds to start the next screen.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(start).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("main screen not reached");
        }
        // The class to build is read from the recorded intent, and the same intent is passed on so
        // its extras reach that screen.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + main.getClass().getName());
        print(main.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first. An invisible view is skipped together with its subtree, and
     * a TextView with no text but a hint prints the hint in brackets.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            TextView t = (TextView) view;
            System.out.println("  " + (t.length() > 0 ? t.getText() : "[" + t.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
