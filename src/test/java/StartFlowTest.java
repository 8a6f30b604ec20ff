/*
 * Robolectric tests that drive the start, home, search and route screens through their real views
 * and the main looper. Each test builds an activity, clicks views or calls its members, then reads
 * the started intents from the shadow's queue and builds the next screen from them, so the order
 * of getNextStartedActivity calls matters: each call consumes one intent. The splash tests read
 * StartActivity's fields firstSplash, secondSplash, secondLoading, secondTried and navigated
 * directly to check which branch ran.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.cghz.gjytx.R;
import com.fenrizo.project.activity.AgreementActivity;
import com.fenrizo.project.activity.MainActivity;
import com.fenrizo.project.activity.StartActivity;
import com.fenrizo.project.ui.route.RouteDetailActivity;
import com.fenrizo.project.ui.search.SearchActivity;
import com.fenrizo.project.ui.search.SearchDestinationActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.StartActivityTask;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    static void idle() {
        // Advances the looper clock by ten seconds, running every task that falls due, so splash
        // timeouts and retries posted with delays get to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    static Intent next(StartActivity start, Class<?> cls) {
        Intent i;
        // Consumes and drops intents for other classes until one for cls appears; returns null
        // once the queue is empty, and the skipped intents are gone for later calls.
        while ((i = shadowOf(start).getNextStartedActivity()) != null && !i.getComponent().getClassName().equals(cls.getName())) { }
        return i;
    }

    @Test
    public void startReachesMainOnce() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // setup runs create through resume, so the splash flow starts on its own; after idling,
        // the first queued intent must be MainActivity and no second one may follow.
        idle();
        ShadowActivity s = shadowOf(start);
        assertEquals(MainActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        assertNull(s.getNextStartedActivity());
        assertTrue(start.isFinishing());
    }

    @Test
    public void agreementLinksOpenAgreementPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        start.findViewById(R.id.startUserAgreement).performClick();
        start.findViewById(R.id.startPrivacyPolicy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the latest first
        Intent privacy = next(start, AgreementActivity.class);
        // The second AgreementActivity intent is the user agreement, since the privacy click came
        // last and is returned first.
        Intent user = next(start, AgreementActivity.class);
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(start.getString(R.string.agreement_user_title), user.getStringExtra("extra_page_title"));
        assertTrue(user.getStringExtra("extra_page_url"), user.getStringExtra("extra_page_url").contains("keyName=user_agreement"));
        // The privacy intent is fed into a real AgreementActivity to check that its extras set the
        // title view and the URL the WebView loads.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, privacy).setup().get();
        assertEquals(start.getString(R.string.agreement_privacy_title), ((TextView) page.findViewById(R.id.agreementTitle)).getText().toString());
        assertEquals(AgreementActivity.PRIVACY_URL, shadowOf((WebView) page.findViewById(R.id.agreementWeb)).getLastLoadedUrl());
    }

    @Test
    public void homeTilesAndSearchOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tiles and screens are matched by index; the search bar and the action button both open
        // SearchActivity. A tile that started nothing would make getNextStartedActivity return
        // null and fail the test with a NullPointerException.
        int[] tiles = {R.id.homeQuickStation, R.id.homeQuickRoute, R.id.homeQuickLines, R.id.homeQuickBusInfo, R.id.homeSearchBar, R.id.searchActionButton};
        String[] screens = {"ui.search.NearbyStationsActivity", "ui.route.RoutePlanActivity", "ui.route.MyRoutesActivity", "ui.route.BusInfoActivity", "ui.search.SearchActivity", "ui.search.SearchActivity"};
        assertEquals("Nearby stations", ((TextView) main.findViewById(R.id.homeQuickStationTitle)).getText().toString());
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals("com.fenrizo.project." + screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    static String searchFor(SearchActivity search, String query) {
        // Fires the IME search action as the keyboard would, then idles so posted result rows are
        // added before they are read.
        search.queryInput.setText(query);
        search.queryInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < search.resultsLayout.getChildCount(); i++) {
            View row = search.resultsLayout.getChildAt(i);
            // Rows that are plain TextViews, such as the prompt or empty-result message, are read
            // directly; other rows through their placeResultTitle view. Two rows titled A and B
            // give "A|B|".
            sb.append(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.placeResultTitle))).getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void homeSearchListsMatchesAndPickOpensDestination() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.homeSearchBar).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A blank query yields only the input prompt row, while a query with no match yields the
        // empty message formatted with that query.
        assertEquals(search.getString(R.string.place_search_input_title) + "|", searchFor(search, " "));
        assertEquals(search.getString(R.string.place_search_empty_desc_format, "zzz") + "|", searchFor(search, "zzz"));
        assertEquals("\u738b\u5e9c\u4e95\u5927\u996d\u5e97|\u5168\u805a\u5fb7\u70e4\u9e2d\u5e97|\u4e1c\u6765\u987a\u996d\u5e84|\u738b\u5e9c\u4e95(\u516c\u4ea4\u7ad9)|"
                + "\u738b\u5e9c\u4e95(\u5730\u94c1\u7ad9)|",
                searchFor(search, "\u738b\u5e9c\u4e95"));
        assertEquals("\u5929\u575b\u516c\u56ed|", searchFor(search, "\u5929\u575b"));
        // loading must be cleared once results are shown.
        assertFalse(search.loading);
        // Row 0 is the only result of the latest query, so the destination screen must show that
        // place, its latitude and no route rows.
        search.resultsLayout.getChildAt(0).performClick();
        SearchDestinationActivity dest = Robolectric.buildActivity(SearchDestinationActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("\u5929\u575b\u516c\u56ed", dest.station.name);
        assertEquals(39.8822, dest.station.latitude, 1e-6);
        assertEquals(0, dest.routesLayout.getChildCount());
        // The earlier query is run again so that row 3 is the fourth result of that list; its
        // destination screen is expected to list three routes, and the second route opens the
        // detail screen.
        searchFor(search, "\u738b\u5e9c\u4e95");
        search.resultsLayout.getChildAt(3).performClick();
        SearchDestinationActivity station = Robolectric.buildActivity(SearchDestinationActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals(3, station.routesLayout.getChildCount());
        station.routesLayout.getChildAt(1).performClick();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class,
                shadowOf(station).getNextStartedActivity()).setup().get();
        // Idles after setup so the detail steps posted to the looper are drawn before the first
        // step's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("52\u8def \u5f80\u738b\u5e9c\u4e95(\u516c\u4ea4\u7ad9) 1\u7ad9", ((TextView) detail.stepsView.getChildAt(0)).getText().toString());
    }

    @Test
    public void splashBranches() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 1.5 seconds of looper time is enough for the first splash to fail; secondLoading or
        // navigated is accepted since the second splash may already have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // first splash failed -> second splash requested, first destroyed, no navigation yet
        assertTrue(start.firstSplash.isDestroyed());
        assertNotNull(start.secondSplash);
        assertTrue(start.secondLoading || start.navigated);
        idle();
        // second failed -> main, exactly once even if asked again
        assertTrue(start.navigated);
        assertTrue(start.secondSplash.isDestroyed());
        // Asks for navigation twice more, by task kind 5 and by showLoadingFallback; the single
        // queued intent from the first navigation must be the only one, so neither call may start
        // another screen.
        new StartActivityTask(start, 5).run();
        start.showLoadingFallback();
        assertNotNull(shadowOf(start).getNextStartedActivity());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void lateFirstSplashTimeoutIgnoredWhileSecondLoads() {
        // create() alone leaves the later lifecycle steps unrun, so the test drives the first
        // splash by hand.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        start.loadFirstSplash();
        start.secondLoading = true;
        // With secondLoading forced to true, the kind 9 task, the late first-splash timeout of the
        // test's name, must neither destroy the first splash nor mark the second as tried.
        new StartActivityTask(start, 9).run();
        assertFalse(start.firstSplash.isDestroyed());
        assertFalse(start.secondTried);
    }
}
