/*
 * Drives a permission explanation dialog: the action waiting for the user's confirmation, and
 * whether the dialog was handled (TaskRunnable 18 runs the action and dismisses it).
 */
package unnamed;

public final class DialogController {
    public final BaseDialogFragment fragment;
    public ActionBundle pendingAction;
    public boolean handled;

    public DialogController(BaseDialogFragment fragment, ActionBundle pendingAction) {
        this.fragment = fragment;
        this.pendingAction = pendingAction;
    }
}
