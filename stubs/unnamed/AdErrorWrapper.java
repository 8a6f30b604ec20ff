/* Stand-in for the GroMore bridge's error value: the code and message of a GDT error (0 and null when none). */
package unnamed;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError adError) {
        this.code = adError == null ? 0 : adError.getErrorCode();
        this.message = adError == null ? null : adError.getErrorMsg();
    }
}
