/*
 * One ad log record: the ad type (1 splash, 2 reward, 3 feed), the stage (1 request, 12 failure),
 * the code id, and the error code and message of a failure.
 */
package unnamed;

public final class AdLogEntry {
    public final int adType;
    public final int stage;
    public final String codeId;
    public int errorCode;
    public String errorMsg;

    public AdLogEntry(int adType, int stage, String codeId) {
        this.adType = adType;
        this.stage = stage;
        this.codeId = codeId;
    }
}
