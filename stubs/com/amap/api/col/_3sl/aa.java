// Stand-in for AMap's internal GL texture view com.amap.api.col._3sl.aa, on the platform
// TextureView: h is the shared GL state (none here); e, f and g are the view's EGL config chooser,
// context factory and window-surface factory.
package com.amap.api.col._3sl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.TextureView;

import unnamed.NetworkUtil;

public class aa extends TextureView {
    public static Object h;
    public GLSurfaceView.EGLConfigChooser e;
    public GLSurfaceView.EGLContextFactory f;
    public NetworkUtil g;

    public aa(Context context) {
        super(context);
    }
}
