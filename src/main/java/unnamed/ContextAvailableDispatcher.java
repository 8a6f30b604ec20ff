/*
 * Forwards the context-available event to one of two static hooks chosen by kind: 0 calls
 * ComponentActivity.b with the activity, and any other value calls FragmentActivity.e.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableDispatcher implements OnContextAvailableListener
{
    public final int kind;
    
    public final ComponentActivity activity;
    
    public ContextAvailableDispatcher(final ComponentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(final Context context) {
        final int kind = this.kind;
        final ComponentActivity activity = this.activity;
        switch (kind) {
            default: {
                // The cast throws ClassCastException unless the activity is a FragmentActivity, so
                // every non-zero kind needs one.
                FragmentActivity.e((FragmentActivity)activity, context);
                break;
            }
            case 0: {
                ComponentActivity.b(activity, context);
                break;
            }
        }
    }
}
