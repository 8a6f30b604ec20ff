/*
 * One upload: where it goes, its body, its limits and who hears the result.
 */
package unnamed;

import android.content.Context;

public final class UploadConfig {
    public Context context;
    public String path = "/upload";
    public String logType;
    public int minSize;
    public int maxSize;
    public String version;
    public PayloadWrapper requestBody;
    public UploadListener listener;
    public long intervalMillis;
}
