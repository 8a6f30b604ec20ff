// Stand-in for Bytedance's TTNativePageActivity (ad landing page): mute flag E, context g_3 and
// the player C whose mute is set with s; no ad is ever shown.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

public class TTNativePageActivity extends Activity {
    public boolean E;
    public Context g_3 = this;
    public Player C = new Player();

    public static class Player {
        public boolean muted;

        public void s(boolean mute) {
            muted = mute;
        }
    }
}
