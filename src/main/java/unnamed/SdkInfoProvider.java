/*
 * Describes the map SDK for error records.
 */
package unnamed;

public final class SdkInfoProvider {
    public static String getSdkInfo() {
        return "map";
    }
}
