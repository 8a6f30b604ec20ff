/*
 * An HTTP response that was not successful, e.g. "HTTP 404 Not Found".
 */
package unnamed;

import okhttp3.Response;

public final class HttpException extends RuntimeException {
    public final int code;
    public final transient Response response;

    public HttpException(Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
        this.response = response;
    }
}
