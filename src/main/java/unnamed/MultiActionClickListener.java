/*
 * One click listener shared by many screens: kind selects the behaviour, and target and payload
 * are cast to whatever that behaviour needs, so all three must be built to match or the casts
 * throw ClassCastException. Most kinds open a screen with an Intent carrying ids or names from the
 * payload. The place-related kinds first resolve a stored place and either plan navigation to it
 * or open a search to fill it in. Kinds 0 to 14 are handled explicitly; every other value,
 * including the 15 set by the DispatchAdapter constructor, deletes a saved route.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.ui.navigation.CommonPlacesActivity;
import com.fenrizo.project.ui.navigation.NavigationPlanActivity;
import com.fenrizo.project.ui.navigation.PlaceSearchActivity;
import com.fenrizo.project.ui.nearby.NearbyPlaceDetailActivity;
import com.fenrizo.project.ui.nearby.NearbyRankingActivity;
import com.fenrizo.project.ui.route.BusInfoActivity;
import com.fenrizo.project.ui.route.MyRoutesActivity;
import com.fenrizo.project.ui.route.RouteDetailActivity;
import com.fenrizo.project.ui.search.SearchDestinationActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * Fixes kind to 15, which falls to the default branch; the TextView is accepted but not kept.
     */
    public MultiActionClickListener(DispatchAdapter owner, SavedRoute data, TextView label) {
        this.kind = 15;
        this.target = owner;
        this.payload = data;
    }

    public MultiActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                BusInfoActivity busInfoActivity = (BusInfoActivity) target;
                BusLine busLine = (BusLine) payload;
                // Route detail is opened with an empty name and tag and NaN coordinates, so only
                // the bus line's routeId identifies the route.
                busInfoActivity.startActivity(RouteDetailActivity.newIntent(busInfoActivity, busLine.routeId, "", "", Double.NaN, Double.NaN));
                return;
            case 1:
                CommonPlacesActivity commonPlacesActivity = (CommonPlacesActivity) target;
                PlaceStore placeStore = commonPlacesActivity.placeStore;
                PlaceSlot placeSlot = (PlaceSlot) payload;
                // In edit mode a click toggles the slot in selectedSlots instead of navigating,
                // and updateSelection then refreshes the screen. Clicking twice leaves the set as
                // it was.
                if (commonPlacesActivity.editMode) {
                    Set<PlaceSlot> set = commonPlacesActivity.selectedSlots;
                    if (set.contains(placeSlot)) {
                        set.remove(placeSlot);
                    } else {
                        set.add(placeSlot);
                    }
                    commonPlacesActivity.updateSelection();
                    return;
                }
                PlaceInfo placeInfo = placeStore.findBySlot(placeSlot);
                // A place is used only if it exists and has a non-empty address. It then becomes
                // the destination and is added to recents before the plan screen opens.
                if (placeInfo != null && !TextUtils.isEmpty(placeInfo.address)) {
                    placeStore.setActiveRouteDestination(placeInfo);
                    placeStore.recordSearchHistory(placeInfo);
                    commonPlacesActivity.startActivity(new Intent(commonPlacesActivity, NavigationPlanActivity.class));
                    return;
                }
                // Otherwise the place search opens in "common_place" mode with the slot's name(),
                // so the user can fill the slot.
                Intent intent = new Intent(commonPlacesActivity, PlaceSearchActivity.class);
                intent.putExtra("extra_mode", "common_place");
                intent.putExtra("extra_slot", placeSlot.name());
                commonPlacesActivity.startActivity(intent);
                return;
            case 2:
                CommonPlacesActivity commonPlacesActivity2 = (CommonPlacesActivity) target;
                PlaceStore placeStore2 = commonPlacesActivity2.placeStore;
                String recordId = ((CommonPlaceEntry) payload).id;
                // Same flow as kind 1, but keyed by the entry's record id. The id is toggled in
                // selectedRecordIds and passed as extra_common_record_id.
                if (commonPlacesActivity2.editMode) {
                    HashSet selectedIds = commonPlacesActivity2.selectedRecordIds;
                    if (selectedIds.contains(recordId)) {
                        selectedIds.remove(recordId);
                    } else {
                        selectedIds.add(recordId);
                    }
                    commonPlacesActivity2.updateSelection();
                    return;
                }
                PlaceInfo placeInfo2 = placeStore2.findByRecordId(recordId);
                if (placeInfo2 != null && !TextUtils.isEmpty(placeInfo2.address)) {
                    placeStore2.setActiveRouteDestination(placeInfo2);
                    placeStore2.recordSearchHistory(placeInfo2);
                    commonPlacesActivity2.startActivity(new Intent(commonPlacesActivity2, NavigationPlanActivity.class));
                    return;
                }
                Intent intent2 = new Intent(commonPlacesActivity2, PlaceSearchActivity.class);
                intent2.putExtra("extra_mode", "common_place");
                intent2.putExtra("extra_common_record_id", recordId);
                commonPlacesActivity2.startActivity(intent2);
                return;
            case 3:
                Dialog dialog = (Dialog) target;
                CapturedArgs args = (CapturedArgs) payload;
                // The dialog is dismissed first whatever happens next, including when args is
                // null.
                dialog.dismiss();
                if (args != null) {
                    AdFacade adFacade = (AdFacade) args.first;
                    Activity activity = (Activity) args.second;
                    Runnable callback = (Runnable) args.third;
                    adFacade.getClass();
                    AdInfo adError = new AdInfo(3, 1, "YOUR_AD_CODE_ID");
                    // If no ad may be shown for the "ad_half_system_back_cancel" placement, the
                    // callback runs through runIfActive straight away. Otherwise the ad is shown
                    // with both step tasks.
                    if (!AdFacade.canShowAd(activity, adError, "ad_half_system_back_cancel", null)) {
                        AdFacade.runIfActive(activity, callback);
                    } else {
                        ContinueAction complete = new ContinueAction(activity, callback, 0);
                        ContinueAction task = new ContinueAction(activity, callback, 1);
                        // A fresh flag per click is shared only with the OnceAdListener built
                        // below, tying it to this one ad showing.
                        AtomicBoolean state = new AtomicBoolean(false);
                        AdFacade.showAd(activity, null, adError, "ad_half_system_back_cancel", new OnceAdListener(state, task, complete));
                    }
                    return;
                }
                return;
            case 4:
                ConfirmHandler confirmHandler = (ConfirmHandler) target;
                Dialog dialog2 = (Dialog) payload;
                // The confirm handler runs before the dialog closes, so it still sees the dialog
                // open.
                confirmHandler.onConfirm();
                dialog2.dismiss();
                return;
            case 5:
                MyRoutesActivity myRoutesActivity = (MyRoutesActivity) target;
                SavedRoute savedRoute = (SavedRoute) payload;
                Intent intent3 = new Intent(myRoutesActivity, RouteDetailActivity.class);
                // Unlike kind 0, the saved route's id goes in as the extra_route_id extra rather
                // than through RouteDetailActivity.newIntent.
                intent3.putExtra("extra_route_id", savedRoute.id);
                myRoutesActivity.startActivity(intent3);
                return;
            case 6:
                PlacesFragment placesFragment = (PlacesFragment) target;
                PlaceSlot placeSlot2 = (PlaceSlot) payload;
                PlaceStore placeStore3 = placesFragment.placeStore;
                PlaceInfo placeInfo3 = placeStore3.findBySlot(placeSlot2);
                // Kinds 6 and 7 repeat kinds 1 and 2 for the fragment, without edit mode.
                // requireContext throws IllegalStateException if the fragment is not attached.
                if (placeInfo3 != null && !TextUtils.isEmpty(placeInfo3.address)) {
                    placeStore3.setActiveRouteDestination(placeInfo3);
                    placeStore3.recordSearchHistory(placeInfo3);
                    Context planContext = placesFragment.requireContext();
                    placesFragment.startActivity(new Intent(planContext, NavigationPlanActivity.class));
                    return;
                }
                Context searchContext = placesFragment.requireContext();
                Intent intent4 = new Intent(searchContext, PlaceSearchActivity.class);
                intent4.putExtra("extra_mode", "common_place");
                intent4.putExtra("extra_slot", placeSlot2.name());
                placesFragment.startActivity(intent4);
                return;
            case 7:
                PlacesFragment placesFragment2 = (PlacesFragment) target;
                String recordId2 = ((CommonPlaceEntry) payload).id;
                PlaceStore placeStore4 = placesFragment2.placeStore;
                PlaceInfo placeInfo4 = placeStore4.findByRecordId(recordId2);
                if (placeInfo4 != null && !TextUtils.isEmpty(placeInfo4.address)) {
                    placeStore4.setActiveRouteDestination(placeInfo4);
                    placeStore4.recordSearchHistory(placeInfo4);
                    Context planContext2 = placesFragment2.requireContext();
                    placesFragment2.startActivity(new Intent(planContext2, NavigationPlanActivity.class));
                    return;
                }
                Context searchContext2 = placesFragment2.requireContext();
                Intent intent5 = new Intent(searchContext2, PlaceSearchActivity.class);
                intent5.putExtra("extra_mode", "common_place");
                intent5.putExtra("extra_common_record_id", recordId2);
                placesFragment2.startActivity(intent5);
                return;
            case 8:
                NavigationPlanActivity navigationPlanActivity = (NavigationPlanActivity) target;
                // The route is assigned before showSelectedRoute is called, so that call runs with
                // the new selection already in place.
                navigationPlanActivity.selectedRoute = (SavedRoute) payload;
                navigationPlanActivity.showSelectedRoute();
                return;
            case 9:
                NearbyFragment nearbyFragment = (NearbyFragment) target;
                NearbyCategory nearbyCategory = (NearbyCategory) payload;
                Context rankingContext = nearbyFragment.requireContext();
                Intent intent6 = new Intent(rankingContext, NearbyRankingActivity.class);
                // The category's name() string is the extra, so the ranking screen has to map it
                // back by name.
                intent6.putExtra("extra_category", nearbyCategory.name());
                nearbyFragment.startActivity(intent6);
                return;
            case 10:
                NearbyFragment nearbyFragment2 = (NearbyFragment) target;
                NearbyPlace nearbyPlaceItem = (NearbyPlace) payload;
                Context detailContext = nearbyFragment2.requireContext();
                String placeId = nearbyPlaceItem.id;
                Intent intent7 = new Intent(detailContext, NearbyPlaceDetailActivity.class);
                // Kinds 10 and 11 open the same detail screen from two different hosts, passing
                // only the place id.
                intent7.putExtra("extra_place_id", placeId);
                nearbyFragment2.startActivity(intent7);
                return;
            case 11:
                NearbyRankingActivity nearbyRankingActivity = (NearbyRankingActivity) target;
                NearbyPlace nearbyPlace = (NearbyPlace) payload;
                String placeId2 = nearbyPlace.id;
                Intent intent8 = new Intent(nearbyRankingActivity, NearbyPlaceDetailActivity.class);
                intent8.putExtra("extra_place_id", placeId2);
                nearbyRankingActivity.startActivity(intent8);
                return;
            case 12:
                SearchDestinationActivity searchDestinationActivity = (SearchDestinationActivity) target;
                String routeId = (String) payload;
                StationInfo station = searchDestinationActivity.station;
                // When the station has no tag, a default is chosen: the subway label for type 1
                // and the bus label for any other type. The station's name and coordinates go
                // along with the route id.
                searchDestinationActivity.startActivity(RouteDetailActivity.newIntent(searchDestinationActivity, routeId, station.name, TextUtils.isEmpty(station.tag) ? station.type == 1 ? searchDestinationActivity.getString(R.string.nearby_station_subway_tag) : searchDestinationActivity.getString(R.string.nearby_station_bus_tag) : searchDestinationActivity.station.tag, searchDestinationActivity.station.latitude, searchDestinationActivity.station.longitude));
                return;
            case 13:
                ((ResultListener) target).onResult((StationInfo) payload);
                return;
            case 14:
                StationListAdapter stationListAdapter = (StationListAdapter) target;
                String routeId2 = (String) payload;
                Context context = stationListAdapter.context;
                // The activity is started from the adapter's stored context rather than from an
                // Activity or fragment.
                context.startActivity(RouteDetailActivity.newIntent(context, routeId2, "", "", Double.NaN, Double.NaN));
                return;
            default:
                DispatchAdapter dispatchAdapter = (DispatchAdapter) target;
                SavedRoute savedRoute2 = (SavedRoute) payload;
                // The adapter's own target must be the MyRoutesActivity. The route is removed by
                // id and the list is then refreshed so the deleted row disappears.
                MyRoutesActivity myRoutesActivity2 = (MyRoutesActivity) dispatchAdapter.target;
                myRoutesActivity2.routeStore.removeRoute(savedRoute2.id);
                myRoutesActivity2.refreshRoutes();
                return;
        }
    }
}
