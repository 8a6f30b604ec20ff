/*
 * Stand-in for Material's dropdown-menu end icon delegate: its AutoCompleteTextView, the popup
 * state DismissListener writes and the checked state of the end icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupDirty;
    public long popupDismissedAt;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        this.iconChecked = checked;
    }
}
