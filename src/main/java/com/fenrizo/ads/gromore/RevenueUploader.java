/*
 * Posts the pending revenue events as JSON to the collector backend (OkHttp) on its executor and
 * clears them once the backend accepted them.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.CollectorConfig;
import unnamed.ContextSupplier;

public final class RevenueUploader {
    public static final String POOL_NAME = "revenue-upload";
    /**
     * A single client shared by every uploader, so uploads reuse its connections.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final CollectorConfig config;
    public final String appId;
    public final String deviceId;
    public final String channel;
    public final String appVersion;
    public final Executor executor;
    /**
     * Typed as Object, but send casts the store supplier's result to PendingStore and the supplier
     * itself to ContextSupplier, so both casts must hold.
     */
    public final Supplier<Object> storeSupplier;
    public final Supplier<Object> packageSupplier;

    public RevenueUploader(CollectorConfig config, String appId, String deviceId, String channel, String appVersion, Executor executor, ContextSupplier storeSupplier, ContextSupplier packageSupplier) {
        this.config = config;
        this.appId = appId;
        this.deviceId = deviceId;
        this.channel = channel;
        this.appVersion = appVersion;
        this.executor = executor;
        this.storeSupplier = storeSupplier;
        this.packageSupplier = packageSupplier;
    }

    /** Uploads in the background; the listener, when given, runs after the attempt. */
    public void upload(Runnable listener) {
        // The work runs on the executor, so upload returns at once.
        executor.execute(() -> {
            try {
                // Any failure in send is swallowed here, including network errors, bad casts and a
                // non-2xx answer. The events stay stored.
                send();
            } catch (Exception ignored) {
                // the events stay pending for the next run
            }
            // The listener runs after a success, a failure or an empty queue alike, so it cannot
            // tell whether anything was sent.
            if (listener != null) {
                listener.run();
            }
        });
    }

    private void send() throws Exception {
        RevenueReporter.PendingStore store = (RevenueReporter.PendingStore) storeSupplier.get();
        List<String> events = store.pendingEvents();
        // When no events are pending, no request is made.
        if (events.isEmpty()) {
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("appId", appId);
        json.addProperty("deviceId", deviceId);
        json.addProperty("channel", channel);
        json.addProperty("appVersion", appVersion);
        // String.valueOf turns a null package into the text "null" rather than leaving the field
        // out.
        json.addProperty("package", String.valueOf(packageSupplier.get()));
        // Gson turns the event strings into a JSON array.
        json.add("events", new Gson().toJsonTree(events));
        // The context needed to resolve the base address is read from the store supplier.
        Context context = ((ContextSupplier) storeSupplier).context;
        // The base and the endpoint are joined with no separator, so whichever of them needs the
        // slash must carry it.
        Request request = new Request.Builder().url(CollectorSettings.api.baseUrl(context) + config.endpoint)
                .post(RequestBody.create(json.toString(), MediaType.get("application/json"))).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // Only a 2xx answer clears the store. Any other code throws nothing and leaves the
            // events pending for the next run.
            if (response.isSuccessful()) {
                store.clear();
            }
        }
    }
}
