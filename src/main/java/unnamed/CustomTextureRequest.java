/*
 * Downloads custom texture data from baseUrl + urlPath.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocks on a synchronous OkHttp call through MapBackend's shared client, so it must run off the
 * main thread.
 */
public final class CustomTextureRequest {
    public final String urlPath;

    public CustomTextureRequest(String urlPath) {
        this.urlPath = urlPath;
    }

    public CustomTextureResponse performRequest() throws IOException {
        Request request = new Request.Builder().url(MapBackend.baseUrl + this.urlPath).build();
        try (Response response = MapBackend.client.newCall(request).execute()) {
            // Non-2xx answers yield null data; I/O failures propagate.
            return new CustomTextureResponse(response.isSuccessful() ? response.body().bytes() : null);
        }
    }
}
