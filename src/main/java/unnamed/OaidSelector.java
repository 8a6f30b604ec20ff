/*
 * Picks the OAID to use: the first non-empty one given.
 */
package unnamed;

public final class OaidSelector {
    private OaidSelector() {
    }

    public static String firstAvailable(String... oaids) {
        for (String oaid : oaids) {
            if (oaid != null && !oaid.isEmpty()) {
                return oaid;
            }
        }
        return null;
    }
}
