/*
 * Posts feedback text and contact as JSON to the backend (OkHttp); a non-2xx answer is a
 * FeedbackException with its code. The base address is a setting: the string resource
 * backend_base_url unless baseUrl is set. Failures reach the screen through DispatchTask 19.
 */
package com.fenrizo.ads.gromore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cghz.gjytx.R;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ResultCallback;
import unnamed.DispatchTask;
import unnamed.FeedbackException;

public final class FeedbackReporter {
    public static String baseUrl;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void submit(Context context, String content, String contact) throws IOException {
        String base = baseUrl != null ? baseUrl : context.getString(R.string.backend_base_url);
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        json.addProperty("contact", contact);
        Request request = new Request.Builder().url(base + "feedback")
                .post(RequestBody.create(json.toString(), MediaType.get("application/json"))).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new FeedbackException(response.code(), "HTTP " + response.code());
            }
        }
    }

    /** Reports a failed submission to the feedback screen on the main thread (DispatchTask 19). */
    public static void submit(ResultCallback callback, int code, String reason) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(callback, code, reason));
    }
}
