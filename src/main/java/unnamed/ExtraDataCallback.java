/*
 * Adds stored JSON extra data to each outgoing JSON object it is handed.
 */
package unnamed;

import org.json.JSONObject;

public final class ExtraDataCallback implements com.byazt.th.bm {

	public final JSONObject extraData;

	public ExtraDataCallback(JSONObject extraData) {
		this.extraData = extraData;
	}

	@Override
	public final void onSend(JSONObject event) {
		try {
			// Overwrites any existing "ad_extra_data" value; a JSONException is rethrown unchecked
			// through sneakyThrow.
			event.put("ad_extra_data", this.extraData);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
