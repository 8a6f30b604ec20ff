/*
 * Looks up an entry of the app's hidden string table (through StringDecoder).
 */
package unnamed;

public final class StringTable {
    public static String lookup(String key) {
        return StringDecoder.decode(key);
    }
}
