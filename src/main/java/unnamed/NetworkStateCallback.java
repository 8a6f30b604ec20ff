/*
 * The network callback NetworkUtil registers: keeps whether a matching network (internet over
 * Wi-Fi or cellular) is available.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static volatile boolean available;

    @Override
    public void onAvailable(Network network) {
        available = true;
    }

    @Override
    public void onLost(Network network) {
        available = false;
    }
}
