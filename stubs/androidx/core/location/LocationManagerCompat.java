// Stand-in for AndroidX LocationManagerCompat: a hands a current-location answer to its consumer.
package androidx.core.location;

import android.location.Location;

import androidx.core.util.Consumer;

public final class LocationManagerCompat {
    private LocationManagerCompat() {
    }

    public static void a(Consumer consumer, Location location) {
        consumer.accept(location);
    }
}
