/*
 * Error of a splash load: code and message.
 */
package unnamed;

public final class SplashError {
    public final int code;
    public final String msg;

    public SplashError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
