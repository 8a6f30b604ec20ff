/*
 * Builds the failure report of an ad request: a log record of the ad type and stage for the code
 * id, carrying the error code and message. Subclasses are request parameter handlers: appendPart
 * adds a value to the request being built.
 */
package unnamed;

public abstract class AdErrorFactory {
    public static AdReport create(String codeId, int adType, String message, int stage, int code) {
        AdLogEntry entry = com.fenrizo.ads.gromore.AdFacade.newLogEntry(adType, stage, codeId);
        entry.errorCode = code;
        entry.errorMsg = message;
        return new AdReport(entry);
    }

    public abstract void appendPart(MultipartRequest request, Object value);
}
