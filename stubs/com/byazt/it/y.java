/* Stand-in for the Pangle SDK's obfuscated dialog action interface com.byazt.it.y. */
package com.byazt.it;

public interface y {
    void bm();

    void bm(String value);
}
