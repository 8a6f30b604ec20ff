/*
 * Runs device-side jobs under Robolectric against a local HTTP server started before each test.
 * The server records the method and path of every request and answers 200, with three bytes for
 * /tex and an empty body otherwise. Its URL is written into MapBackend.baseUrl, and the
 * auth-config statics and the network flag are reset in setUp because static state outlives each
 * test. The jobs covered are the charging tracker's full-battery report, the auth configuration
 * fetched once, texture download, upload, network callback registration, and the tracker wiring
 * done at app start.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.amap.api.maps.MapsInitializer;
import com.fenrizo.stub.LoopbackBackend;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private HttpServer server;
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            paths.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            byte[] body = ex.getRequestURI().getPath().equals("/tex") ? new byte[]{1, 2, 3} : new byte[0];
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        MapBackend.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Without this reset, a config loaded by an earlier test would make the task skip its
        // fetch.
        AuthConfigState.configLoaded = false;
        AuthConfigState.attempts = 0;
        MapsInitializer.setNetWorkEnable(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Builds a battery-changed intent with a level out of a scale of 100 plus plugged and status
     * extras. In the tests, level 100, plugged 1 and status 5 count as full.
     */
    private static Intent battery(int level, int plugged, int status) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("plugged", plugged).putExtra("status", status);
    }

    @Test
    public void chargingFullReportedAfterTenMinutesAndDropOnUnplug() {
        ChargingFullTracker tracker = new ChargingFullTracker();
        List<String> events = new ArrayList<>();
        tracker.listener = new AdSwitchListener(events::add);
        // Elapsed calls at 0 and at 600000 ms, which is ten minutes, produce one chargingFull
        // event. A power-disconnected intent is not full, and stopTracking sends a second event
        // and resets chargeState to 0.
        assertTrue(tracker.getChargingState(null, battery(100, 1, 5)).full);
        tracker.onElapsed(0);
        tracker.onElapsed(600000);
        assertEquals(List.of("chargingFull"), events);
        assertFalse(tracker.getChargingState(null, new Intent(Intent.ACTION_POWER_DISCONNECTED)).full);
        tracker.stopTracking();
        assertEquals(2, events.size());
        assertEquals(0, tracker.chargeState);
    }

    @Test
    public void notChargingOrNotFullIsNotFull() {
        ChargingFullTracker tracker = new ChargingFullTracker();
        assertFalse(tracker.getChargingState(null, battery(100, 0, 5)).full);
        assertFalse(tracker.getChargingState(null, battery(95, 1, 2)).full);
        // Unplugged, or charging at 95 with status 2, is not full, and a null intent yields no
        // state at all.
        assertNull(tracker.getChargingState(null, null));
    }

    @Test
    public void authConfigLoadsOnceFromBackend() throws Exception {
        LoopbackBackend backend = new LoopbackBackend();
        try {
            // The trailing slash is stripped so that request paths join the base URL without
            // doubling it.
            MapBackend.baseUrl = backend.baseUrl().replaceAll("/$", "");
            ErrorReporter.lastReport = null;
            Application app = RuntimeEnvironment.getApplication();
            MapAsyncTask task = new MapAsyncTask(0, null, new java.lang.ref.WeakReference<>(app), null);
            // Task kind 0 fetches the configuration with one GET and reports no error. A second
            // task sees configLoaded and sends nothing, so the backend still has only one request.
            task.run();
            assertNull(ErrorReporter.lastReport);
            assertTrue(AuthConfigState.configLoaded);
            assertEquals(List.of("GET /feedback "), backend.received);
            new MapAsyncTask(0, null, new java.lang.ref.WeakReference<>(app), null).run();
            assertEquals(1, backend.received.size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void textureDownloadedToFileAndGivenToDelegate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MapDelegateImpl delegate = new MapDelegateImpl();
        // Task kind 1 downloads the texture path to a file and gives that file's path to the
        // delegate, so the file holds the server's three bytes.
        new MapAsyncTask(1, app, new CustomTextureRequest("/tex"), delegate).run();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(delegate.customTextureResourcePath).toPath()));
    }

    @Test
    public void noNetworkDownloadsNothing() {
        // With networking disabled the task sends no request and the delegate's path stays null.
        MapsInitializer.setNetWorkEnable(false);
        MapDelegateImpl delegate = new MapDelegateImpl();
        new MapAsyncTask(1, RuntimeEnvironment.getApplication(), new CustomTextureRequest("/tex"), delegate).run();
        assertTrue(paths.isEmpty());
        assertNull(delegate.customTextureResourcePath);
    }

    @Test
    public void uploadPostsPayloadAndDeliversCode() {
        Application app = RuntimeEnvironment.getApplication();
        UploadConfig config = new UploadConfig();
        int[] result = {0};
        // Task kind 3 posts to /upload and passes the response code, here 200, to the callback;
        // the cast selects the callback overload of the constructor.
        new MapAsyncTask(3, config, app, (UploadResultCallback) r -> result[0] = r).run();
        assertEquals(200, result[0]);
        assertEquals(List.of("POST /upload"), paths);
    }

    @Test
    public void networkCallbackIsRegisteredOnceWithThePlatform() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF");
        // The cached manager is static, so it is cleared first; the second register call must not
        // add a second callback.
        NetworkUtil.connectivityManager = null;
        NetworkUtil.registerNetworkCallback(app);
        NetworkUtil.registerNetworkCallback(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertSame(cm, NetworkUtil.connectivityManager);
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void noNetworkStatePermissionRegistersNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the permission grant, nothing is cached and no callback reaches the platform.
        NetworkUtil.connectivityManager = null;
        NetworkUtil.registerNetworkCallback(app);
        assertNull(NetworkUtil.connectivityManager);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    // Job: the app starts the charging tracker; a battery going full after the start reaches the
    // ad SDK's event report once the tracker's ten minutes have passed.
    @Test
    public void appStartsChargingTrackerThatReportsFullBattery() {
        ChargingFullTracker tracker = ChargingFullTracker.INSTANCE;
        assertTrue(tracker.started);
        // The tracker outlives each test's Application (and its receivers): start it as a new process.
        tracker.started = false;
        ((com.fenrizo.project.App) RuntimeEnvironment.getApplication()).onCreate();
        // The app wires the tracker's listener to the SDK manager, whose earlier reports are
        // cleared so that only this broadcast counts.
        assertSame(AdSdkManager.instance, tracker.listener.reporter);
        AdSdkManager.instance.reported.clear();
        RuntimeEnvironment.getApplication().sendBroadcast(battery(100, 1, 5));
        // idleFor advances the worker looper's clock and runs whatever has come due: nothing after
        // nine minutes, and one chargingFull report once the tenth minute has passed.
        org.robolectric.shadows.ShadowLooper worker = shadowOf(tracker.workerThread.getLooper());
        worker.idleFor(java.time.Duration.ofMinutes(9));
        assertTrue(AdSdkManager.instance.reported.isEmpty());
        worker.idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(List.of("chargingFull"), AdSdkManager.instance.reported);
    }
}
