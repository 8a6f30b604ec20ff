/*
 * Posts an upload's body to baseUrl + path and answers the HTTP code, also told to its listener.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Uploader {
    public static int upload(UploadConfig config) throws IOException {
        Request request = new Request.Builder().url(MapBackend.baseUrl + config.path)
                .post(RequestBody.create(config.requestBody.bytes())).build();
        int code;
        try (Response response = MapBackend.client.newCall(request).execute()) {
            code = response.code();
        }
        if (config.listener != null) {
            config.listener.onUploaded(code);
        }
        return code;
    }
}
