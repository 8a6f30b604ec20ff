/* Stand-in for the Pangle SDK's obfuscated event message com.byazt.yq.bm. */
package com.byazt.yq;

public interface bm {
}
