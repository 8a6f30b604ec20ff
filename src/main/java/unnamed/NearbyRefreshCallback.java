/*
 * Feeds the ranking screen: a finished ranking load replaces the list and source text; a new
 * location that differs from the one loaded reloads the ranking around it.
 */
package unnamed;

import com.fenrizo.project.ui.nearby.NearbyRankingActivity;

import java.util.List;

public final class NearbyRefreshCallback implements AppSession.LocationCallback, NearbyRepository.RankingCallback {
    public final NearbyRankingActivity activity;

    public NearbyRefreshCallback(NearbyRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaces(List<NearbyPlace> places, String source) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.showPlaces(places);
        activity.sourceText.setText(source);
    }

    @Override
    public void onLocation(AppSession.State state) {
        PlaceInfo last = activity.lastLocation;
        PlaceInfo now = state.location;
        if (activity.isFinishing() || activity.isDestroyed() || now == null
                || last != null && last.latitude == now.latitude && last.longitude == now.longitude) {
            return;
        }
        activity.lastLocation = now;
        activity.repository.loadRanking(activity, activity.category, now, this);
    }
}
