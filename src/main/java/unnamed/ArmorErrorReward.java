/*
 * Wraps an error code in a message: bm() creates one via qu.qu(), passes it "armor_reward" through
 * bm and a JSON body through qu; for example, errorCode 3 gives {"errorCode":3}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArmorErrorReward implements com.byazt.zmh.bm
{
    public final int errorCode;
    
    public ArmorErrorReward(final int errorCode) {
        this.errorCode = errorCode;
    }
    
    @Override
    public com.byazt.yq.bm bm() throws JSONException {
        final com.byazt.yq.qu<com.byazt.yq.qu> message = com.byazt.yq.qu.qu();
        message.bm("armor_reward");
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("errorCode", this.errorCode);
        message.qu(jsonObject.toString());
        return message;
    }
}
