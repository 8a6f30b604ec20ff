/*
 * Ad SDK helper: process reads the request id out of an ad's extra map.
 */
package unnamed;

import java.util.Map;

public final class AdSdkHelper {
    public static Object process(Map map) {
        Object id = map == null ? null : map.get("request_id");
        return id == null ? null : id.toString();
    }
}
