/* Stand-in for the Pangle SDK's obfuscated event source com.byazt.zmh.bm. */
package com.byazt.zmh;

public interface bm {
    com.byazt.yq.bm bm() throws Exception;
}
