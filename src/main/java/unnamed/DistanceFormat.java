/*
 * Formats a distance in metres for the plan cards: whole metres below 1 km, else kilometres with
 * one decimal.
 */
package unnamed;

import java.util.Locale;

public final class DistanceFormat {
    private DistanceFormat() {
    }

    public static String format(double meters) {
        return meters < 1000 ? Math.round(meters) + "米" : String.format(Locale.ROOT, "%.1f公里", meters / 1000);
    }
}
