/*
 * Loads the map auth config from the backend: GET (or POST) baseUrl + urlPath; the answer's
 * JSON "infocode" succeeds when it is one of resultCodes. A disabled request answers null.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AuthConfigRequest {
    public final Context context;
    public final String key;
    public int[] resultCodes;
    public String urlPath;
    public boolean isPostFlag;
    public boolean enabled;

    public AuthConfigRequest(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public AuthConfigResult performRequest() throws IOException {
        if (!this.enabled) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(MapBackend.baseUrl + this.urlPath);
        if (this.isPostFlag) {
            builder.post(RequestBody.create(new byte[0]));
        }
        try (Response response = MapBackend.client.newCall(builder.build()).execute()) {
            int code = JsonParser.parseString(response.body().string()).getAsJsonObject().get("infocode").getAsInt();
            for (int resultCode : this.resultCodes) {
                if (resultCode == code) {
                    return new AuthConfigResult(true);
                }
            }
            return new AuthConfigResult(false);
        }
    }
}
