/* Stand-in for the Pangle SDK's obfuscated event reporter com.byazt.kx.or: records the last reported tag and value. */
package com.byazt.kx;

public final class or {
    public static String last;

    public static void bm(String tag) {
        last = tag;
    }

    public static void bm(String tag, String value) {
        last = tag + ":" + value;
    }
}
