/*
 * An HTTP task whose answer is read as text; an unsuccessful status is an error.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpTask {
    public HttpResult parseResponse(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        return new HttpResult(response.code(), body == null ? "" : body.string());
    }
}
