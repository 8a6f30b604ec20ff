/* Stand-in for the Pangle SDK's obfuscated outgoing-event hook com.byazt.th.bm. */
package com.byazt.th;

import org.json.JSONObject;

public interface bm {
    void onSend(JSONObject event);
}
