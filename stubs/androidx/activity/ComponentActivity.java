// Stand-in for AndroidX ComponentActivity: a platform Activity that tells its context-available
// listeners when onCreate starts.
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
    public final List<OnContextAvailableListener> contextAvailableListeners = new ArrayList<>();
    public Bundle restoredState;

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        contextAvailableListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restoredState = savedInstanceState;
        for (OnContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    // The context-available hook: marks the saved state as handed over to the activity.
    public static void b(ComponentActivity activity, Context context) {
        activity.restoredState = null;
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
