/*
 * The parsed answer of an HTTP task: status code and body text.
 */
package unnamed;

public final class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
