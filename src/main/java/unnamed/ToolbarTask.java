/*
 * Runs one toolbar action on whatever thread executes it: code 0 collapses the expanded action
 * view, and any other code invalidates the menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {

	public final int action;

	public final Toolbar toolbar;

	public ToolbarTask(Toolbar toolbar, int action) {
		this.action = action;
		this.toolbar = toolbar;

	}

	@Override
	public final void run() {
        final int action = this.action;
        final Toolbar toolbar = this.toolbar;
        switch (action) {
            case 0: {
                toolbar.collapseActionView();
                return;
            }
            default: {
                toolbar.invalidateMenu();
            }
        }

	}
}
