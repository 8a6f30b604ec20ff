/* Stand-in for the Pangle SDK's obfuscated init helper com.byazt.iqx.qu: only its callback type. */
package com.byazt.iqx;

public final class qu {
    public interface bm {
        void bm();

        void qu();

        void bm(int code, String msg, boolean isSuccess);
    }
}
