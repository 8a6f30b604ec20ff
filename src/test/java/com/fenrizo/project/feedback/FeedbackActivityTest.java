/*
 * Drives FeedbackActivity through its submit button against a local HTTP server that
 * FeedbackReporter is pointed at through its static baseUrl. Each test then checks what the server
 * received, the latest toast, the button state and whether the screen finished. Results of a
 * submit arrive asynchronously, so tests poll with await before asserting. baseUrl is static, so
 * every test sets it before submitting and tearDown clears it, so no later test posts to a server
 * that has already stopped.
 */
package com.fenrizo.project.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenrizo.ads.gromore.FeedbackReporter;
import com.fenrizo.stub.LoopbackBackend;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private LoopbackBackend backend;

    @After
    public void tearDown() {
        FeedbackReporter.baseUrl = null;
        if (backend != null) backend.stop();
    }

    /**
     * Sleeps real time so the upload can progress, then idles the main looper so callbacks it
     * posted can run. It gives up after 100 rounds (about 5 seconds) without failing, so a timeout
     * shows up as a failing assertion afterwards.
     */
    private void await(FeedbackActivity activity, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void submitsTextAndContactToBackend() throws Exception {
        backend = new LoopbackBackend();
        FeedbackReporter.baseUrl = backend.baseUrl();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.contentInput.setText("bus too late");
        activity.contactInput.setText("a@b.c");
        activity.submitButton.performClick();
        await(activity, activity::isFinishing);
        assertEquals(1, backend.received.size());
        assertTrue(backend.received.get(0).contains("bus too late"));
        assertTrue(backend.received.get(0).contains("a@b.c"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextShowsMessageAndFailedUploadShowsError() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // No text has been entered, so the click only produces the feedback_empty toast; at this
        // point no backend exists and baseUrl is not set.
        activity.submitButton.performClick();
        assertEquals(activity.getString(com.cghz.gjytx.R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        // The server is started only to obtain a real URL and is stopped at once, so the next
        // submit fails to connect and the toast starts with the failure prefix.
        backend = new LoopbackBackend();
        FeedbackReporter.baseUrl = backend.baseUrl();
        backend.stop();
        activity.contentInput.setText("x");
        activity.submitButton.performClick();
        await(activity, () -> !activity.submitting);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交失败："));
        // After a failed upload the button must be enabled again so the user can retry.
        assertTrue(activity.submitButton.isEnabled());
    }

    @Test
    public void unavailableBackendShowsItsCode() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when
        // building baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // A response length of -1 sends headers with no body, so the toast holds only the
            // prefix plus "HTTP 503", and the screen stays open.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        server.start();
        try {
            FeedbackReporter.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            activity.contentInput.setText("x");
            activity.submitButton.performClick();
            await(activity, () -> !activity.submitting);
            assertEquals("提交失败：HTTP 503", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        } finally {
            // stop(0) in finally shuts the server down at once even when an assertion above fails.
            server.stop(0);
        }
    }
}
