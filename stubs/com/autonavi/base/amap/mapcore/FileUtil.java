/*
 * Stand-in for AMap's internal FileUtil: the map storage folder and writing bytes to a file.
 */
package com.autonavi.base.amap.mapcore;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public static String getMapBaseStorage(Context context) {
        File dir = new File(context.getFilesDir(), "amap");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void writeDatasToFile(String path, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
    }
}
