/*
 * Stand-in for Material's dropdown-menu end icon delegate: the popup state DismissListener writes
 * and the checked state of the end icon.
 */
package unnamed;

public class DropdownIconDelegate {
    public boolean popupDirty;
    public long popupDismissedAt;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        this.iconChecked = checked;
    }
}
