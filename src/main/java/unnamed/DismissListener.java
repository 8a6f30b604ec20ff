/*
 * When the dropdown is dismissed, marks the owning delegate's popup dirty, stamps the dismissal
 * time from the uptime clock and unchecks the dropdown icon.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public DismissListener(DropdownIconDelegate delegate) {
        this.owner = delegate;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        this.owner.popupDirty = true;
        this.owner.popupDismissedAt = SystemClock.uptimeMillis();
        this.owner.setIconChecked(false);
    }
}
