/*
 * One cached ad as stored in the FileAdCache JSON file: a id, b slot id, c network, d extra,
 * e key, f info, g weight.
 */
package com.fenrizo.ads.gromore;

public final class CachedAdRecord {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public int g;

    public String key() {
        return e;
    }
}
