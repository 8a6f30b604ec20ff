/*
 * Carries the feedback screen to the upload callbacks.
 */
package unnamed;

import com.fenrizo.project.feedback.FeedbackActivity;

public final class FeedbackCallback {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }
}
