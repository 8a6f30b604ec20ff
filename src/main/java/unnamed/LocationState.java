/*
 * Shared app/number state helpers; here the number checks the Gson number adapters run before
 * parsing: text longer than 10000 characters is rejected as a NumberFormatException.
 */
package unnamed;

import java.math.BigDecimal;

public final class LocationState {
    public static void checkNumber(String text) {
        if (text.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(String text) {
        checkNumber(text);
        return new BigDecimal(text);
    }
}
