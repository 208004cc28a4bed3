/*
 * Stand-in for the native EGL core. There is no EGL here: no context, and no window surface can
 * be made, so the GL thread never draws.
 */
package com.qihoo.livecloud.view.elgcore;

import android.graphics.SurfaceTexture;

public class EglCoreProxy {

    public EglCoreProxy(Object sharedContext, int flags) {
    }

    public static boolean haveEGLContext() {
        return false;
    }

    public Object createWindowSurface(SurfaceTexture surfaceTexture) {
        return null;
    }

    public boolean isValid(Object eglSurface) {
        return false;
    }

    public void makeCurrent(Object eglSurface) {
    }

    public void makeNothingCurrent() {
    }

    public int swap(Object eglSurface) {
        return -1;
    }

    public void releaseSurface(Object eglSurface) {
    }

    public void release() {
    }

    public int getSurfaceWidth(Object eglSurface) {
        return 0;
    }

    public int getSurfaceHeight(Object eglSurface) {
        return 0;
    }

    public void setPresentationTime(Object eglSurface, long nsecs) {
    }
}
