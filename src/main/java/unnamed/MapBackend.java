/*
 * The base address of the map backend (auth config, textures, uploads); a setting.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class MapBackend {
    public static String baseUrl = "http://127.0.0.1:8080";
    public static final OkHttpClient client = new OkHttpClient();
}
