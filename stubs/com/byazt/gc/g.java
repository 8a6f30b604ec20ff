/* Stand-in for the Pangle SDK's obfuscated dialog result reporter com.byazt.gc.g: records the last reported tag. */
package com.byazt.gc;

public final class g {
    public static String last;

    public static void qu(String tag) {
        last = "qu:" + tag;
    }

    public static void s(String tag) {
        last = "s:" + tag;
    }

    public static void hk(String tag) {
        last = "hk:" + tag;
    }
}
