/*
 * Creates and fills upload configs.
 */
package unnamed;

import android.content.Context;

public final class UploadConfigs {
    /**
     * A fresh config starts with path "/upload" and all else unset.
     */
    public static UploadConfig create() {
        return new UploadConfig();
    }

    /**
     * Sets only these five fields; path, requestBody, listener and intervalMillis keep their
     * values.
     */
    public static void configure(Context context, UploadConfig config, String logType, int minSize, int maxSize, String version) {
        config.context = context;
        config.logType = logType;
        config.minSize = minSize;
        config.maxSize = maxSize;
        config.version = version;
    }
}
