/*
 * Posts feedback text and contact as JSON to the backend (OkHttp). The base address is a setting:
 * the string resource backend_base_url unless baseUrl is set.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;

import com.cghz.gjytx.R;
import com.google.gson.JsonObject;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class FeedbackReporter {
    public static String baseUrl;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void submit(Context context, String content, String contact, Callback callback) {
        String base = baseUrl != null ? baseUrl : context.getString(R.string.backend_base_url);
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        json.addProperty("contact", contact);
        Request request = new Request.Builder().url(base + "feedback")
                .post(RequestBody.create(json.toString(), MediaType.get("application/json"))).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /** Reports a failed submission to its callback on the main thread. */
    public static void submit(unnamed.Callback2 callback, int code, String reason) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onError(code, reason));
    }
}
