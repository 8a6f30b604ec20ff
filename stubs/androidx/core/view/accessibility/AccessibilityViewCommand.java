// Stand-in for AndroidX AccessibilityViewCommand: an accessibility action's handler.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    class CommandArguments {
    }
}
