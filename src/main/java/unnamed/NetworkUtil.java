/*
 * Gathers unrelated helpers in one class. Shared instances carry a mode that picks how convert
 * transforms a value. Lifecycle and log callbacks are empty, and static utilities look up a device
 * id, register a network callback and encode protocol lists. The connectivity manager and network
 * request are static, so registration happens once per process. The main-thread helpers run their
 * task directly when already on the main looper and otherwise post it to
 * PermissionSettings.mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Looper;

import com.fenrizo.ads.gromore.AdFacade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.ResponseBody;

import okio.Buffer;

public class NetworkUtil implements Converter, EventCallbacks, ActivityDialogHelper {

	/**
	 * Both are set once by registerNetworkCallback and kept for the life of the process.
	 */
	public static NetworkRequest networkRequest;
	public static ConnectivityManager connectivityManager;

	/**
	 * Ready-made instances for modes 0, 1 and 2; convert treats only mode 0 differently, so modes
	 * 1 and 2 both buffer response bodies.
	 */
	public static final NetworkUtil stringInstance = new NetworkUtil(0);
	public static final NetworkUtil bodyInstance = new NetworkUtil(1);
	public static final NetworkUtil thirdInstance = new NetworkUtil(2);

	public final int mode;

    /**
     * The report argument is ignored; mode 8 behaves in convert like any non-zero mode.
     */
    public NetworkUtil(AdReport adReport) {
        this.mode = 8;
    }

    public NetworkUtil(int mode) {
		this.mode = mode;
	}

    /**
     * Each lifecycle and log callback below only calls Stubs.noop.
     */
    public void onStart() {
        Stubs.noop();
    }

    public void onResume() {
        Stubs.noop();
    }

    public void onPause() {
        Stubs.noop();
    }

    public void onLog(int level, String message) {
        Stubs.noop();
    }

    public void onStop() {
        Stubs.noop();
    }

    public void onDestroy() {
        Stubs.noop();
    }

    public void onRefresh() {
        Stubs.noop();
    }

    public void onRegister(AdReport adReport) {
        Stubs.noop();
    }

    public void onIdle() {
        Stubs.noop();
    }

	/**
	 * Prefers the value resolved through AdFacade's params; if that is null or empty it falls back
	 * to the stored device id, and an empty stored id is also returned as null.
	 */
	public static String resolveDeviceId(Context context, ParamsHandler paramsHandler) {
		String paramString = TextUtil.emptyToNull(AdFacade.shared.params.resolve(paramsHandler));
		if (paramString != null) {
			return paramString;
		}

		String storedDeviceId = AdCacheLookup.readDeviceId(context);
		return TextUtil.emptyToNull(storedDeviceId);
	}

    public static void registerNetworkCallback(Context context) {
        // Registration needs the permission named by the decoded string, a non-null context and no
        // earlier successful lookup.
        if (AdUtils.hasPermission(context, StringDecoder.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF"))) {
            if (context != null) {
                // If getSystemService returns null the field stays null and a later call tries
                // again; after a successful lookup, no second callback is registered.
                if (connectivityManager == null) {
                    connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
						// Matches networks with internet capability over Wi-Fi or cellular
						// transport.
						networkRequest =
								new NetworkRequest.Builder()
										.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
										.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
										.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
										.build();
						ConnectivityManager.NetworkCallback networkCallback;
						networkCallback = new NetworkStateCallback();
                        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
                    }
                }
            }
        }
    }

	/**
	 * Drops HTTP_1_0 and maps the rest to their names in order, keeping duplicates; for example
	 * [HTTP_1_0, HTTP_2, HTTP_1_1] becomes ["h2", "http/1.1"].
	 */
	public static ArrayList<String> toProtocolNames(List<? extends Protocol> protocols) {
		ArrayList<Protocol> filtered = new ArrayList<>();
		Iterator<? extends Protocol> iter = protocols.iterator();

		while(iter.hasNext()) {
			Protocol element = iter.next();
			if (element != Protocol.HTTP_1_0) {
				filtered.add(element);
			}
		}

		ArrayList<String> result = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
		Iterator<Protocol> names = filtered.iterator();

		while(names.hasNext()) {
			Protocol it = names.next();
			String name = it.toString();
			result.add(name);
		}

		return result;
	}

	/**
	 * Writes each name as one length byte followed by its UTF-8 bytes; ["h2", "http/1.1"] becomes
	 * 2, 'h', '2', 8, then the eight bytes of "http/1.1", 12 bytes in all, and an empty list
	 * yields an empty array.
	 */
	public static byte[] encodeProtocols(List<? extends Protocol> protocols) {
		Buffer result = new Buffer();
		Iterator<String> i = toProtocolNames(protocols).iterator();

		while(i.hasNext()) {
			String protocol = i.next();
			result.writeByte(protocol.length());
			result.writeUtf8(protocol);
		}

		return result.readByteArray();
	}

	/**
	 * True only when the java.vm.name property is exactly "Dalvik"; a missing property gives
	 * false.
	 */
	public static boolean isDalvikVm() {
		String vmName = System.getProperty("java.vm.name");
		return "Dalvik".equals(vmName);
	}

    @Override
    public void runOnMainLooper(Activity activity) {
        ActivityTask activityTask = new ActivityTask(activity, 2);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activityTask.run();
        } else {
            PermissionSettings.mainHandler.post(activityTask);
        }
    }

    /**
     * Mode 0 returns obj.toString(); any other mode reads the whole response body into memory and
     * returns a new body with the same content type and length, so the result stays readable after
     * the original is closed.
     */
    @Override
    public Object convert(Object obj) throws java.io.IOException {
        switch (this.mode) {
            case 0:
                return obj.toString();
            default:
                ResponseBody responseBody = (ResponseBody) obj;
                try {
                    Buffer buffer = new Buffer();
                    responseBody.source().readAll(buffer);
                    return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), buffer);
                } finally {
                    responseBody.close();
                }
        }
    }

    /**
     * Same main-thread rule as runOnMainLooper, applied to a DialogTask built from the arguments.
     */
    @Override
    public void showDialogOnMainLooper(Activity activity, int type, String title, boolean cancelable) {
        DialogTask dialogTask =
                new DialogTask(activity, type, title, cancelable);
        if (Looper.myLooper() == Looper.getMainLooper())
            dialogTask.run();
        else
            PermissionSettings.mainHandler.post(dialogTask);
    }
}
