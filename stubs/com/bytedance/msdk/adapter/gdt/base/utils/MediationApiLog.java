/* Stand-in for the GroMore GDT adapter's MediationApiLog: logs through android.util.Log. */
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
