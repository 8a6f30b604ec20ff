/*
 * Runs when the user confirms a dialog.
 */
package unnamed;

public interface ConfirmHandler {
    void onConfirm();
}
