/*
 * Runnable that, when run, applies one of four static ContentLoadingProgressBar methods to the
 * stored bar, chosen by action.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar view, int action) {
        this.action = action;
        this.progressBar = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ContentLoadingProgressBar.d(progressBar);
                break;
            case 1:
                ContentLoadingProgressBar.c(progressBar);
                break;
            case 2:
                ContentLoadingProgressBar.a(progressBar);
                break;
            // Any action outside 0 to 2, including negative values, runs this branch.
            default:
                ContentLoadingProgressBar.b(progressBar);
                break;
        }
    }
}
