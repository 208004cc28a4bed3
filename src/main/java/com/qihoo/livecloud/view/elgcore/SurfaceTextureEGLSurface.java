/*
 * Renders frames from a producer onto one or two output surfaces on a dedicated GL thread. The
 * thread creates an external texture wrapped in a read SurfaceTexture and hands it to the
 * SurfaceTextureListener so a producer can fill it. Each frame-available callback requests a
 * render pass, in which the newest image is latched and drawn as a full-screen quad to the EGL
 * surface of the write SurfaceTexture, and to a record surface when one is set. All state shared
 * between caller threads and the GL thread is guarded by the GLThreadManager monitor: callers
 * change fields and notifyAll, and the thread waits on it. init must come first, otherwise
 * setSurface and setRecordSurface return -1 and the other calls do nothing; release blocks on that
 * monitor and then drops the thread.
 */
package com.qihoo.livecloud.view.elgcore;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.qihoo.livecloud.utils.PlayerLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Public facade: each call forwards to the single GLThread made in init, and this object is also
 * the frame-available listener of the read SurfaceTexture.
 */
@SuppressWarnings("unused")
@TargetApi(11)
public class SurfaceTextureEGLSurface implements SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "SurfaceSwap";

    /**
     * onSuccess runs on a short-lived worker thread started per snapshot; onError uses code -1 and
     * runs on the GL thread when the viewport is empty, otherwise on the worker.
     */
    public interface SurfaceTextureSnapshotListener {

        void onSuccess(Bitmap bitmap);

        void onError(int errorCode, String errorMessage);
    }

    /**
     * Lets a caller supply its own shaders; the name constants are the attribute and uniform names
     * that drawEglSurfaceWithShader binds by name when a built-in stage is in use.
     */
    public interface SurfaceTextureRenderListener {

        String VERTEX_ATTRIBUTE_POSITION = "aPosition";

        String VERTEX_ATTRIBUTE_TEXTURE_COORD = "aTextureCoord";

        String VERTEX_VARYING_TEXTURE_COORD = "vTextureCoord";

        String VERTEX_UNIFORM_TEXTURE_MATRIX = "uTextureMatrix";

        /**
         * Passes the position through unchanged and multiplies each texture coordinate by the
         * SurfaceTexture transform, keeping only xy.
         */
        String VERTEX_DEFAULT_SHADER =
                "uniform mat4 " + VERTEX_UNIFORM_TEXTURE_MATRIX + ";\n" +
                        "attribute vec4 " + VERTEX_ATTRIBUTE_POSITION + ";\n" +
                        "attribute vec4 " + VERTEX_ATTRIBUTE_TEXTURE_COORD + ";\n" +
                        "varying vec2 " + VERTEX_VARYING_TEXTURE_COORD + ";\n" +
                        "void main() {\n" +
                        "    gl_Position = " + VERTEX_ATTRIBUTE_POSITION + ";\n" +
                        "    " + VERTEX_VARYING_TEXTURE_COORD + " = "
                        + "(" + VERTEX_UNIFORM_TEXTURE_MATRIX + " * " + VERTEX_ATTRIBUTE_TEXTURE_COORD + ").xy;\n" +
                        "}";

        String FRAGMENT_UNIFORM_TEXTURE = "sTexture";

        /**
         * Samples the external OES texture with no colour adjustment.
         */
        String FRAGMENT_DEFAULT_SHADER =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "uniform samplerExternalOES " + FRAGMENT_UNIFORM_TEXTURE + ";\n" +
                        "varying vec2 " + VERTEX_VARYING_TEXTURE_COORD + ";\n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(" + FRAGMENT_UNIFORM_TEXTURE + ", " + VERTEX_VARYING_TEXTURE_COORD + ");\n" +
                        "}";

        /**
         * Called once on the GL thread with the new program id, before onCreateShader, while the
         * manager lock is held.
         */
        void onCreateProgram(int program);
        
        void onDeleteProgram(int program);
        
        /**
         * Returning a value of 0 or less selects the built-in shader for that stage; a positive id
         * is attached, linked and then handed back through onDeleteShader.
         */
        int onCreateShader(int type);

        void onDeleteShader(int shader);
        
        /**
         * Called instead of the built-in draw whenever either stage came from the listener, so the
         * listener must issue the draw itself; it receives GL_TEXTURE0, GL_TEXTURE_EXTERNAL_OES
         * and the texture id.
         */
        void onDraw(int program, 
                    FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer, 
                    float[] textureMatrix, 
                    int textureUnit, int textureTarget, int textureId);
    }

    /**
     * All three callbacks run on the GL thread; onSurfaceTextureCreated delivers the read
     * SurfaceTexture a producer should render into, and onSurfaceTextureDestroyed comes just
     * before that texture is released.
     */
    public interface SurfaceTextureListener {

        void onSurfaceTextureCreated(SurfaceTexture surface);

        void onSurfaceTextureDestroyed(SurfaceTexture surface);

        void onFirstFrameAvailable();
    }

    /**
     * Its monitor is the one lock for every field shared with the GL thread, and the object waited
     * on and notified for each state change.
     */
    final GLThreadManager mGLThreadManager = new GLThreadManager(this);

    /**
     * Read by the GL thread without the lock; release clears it only after GLThread.release has
     * returned.
     */
    SurfaceTextureListener mListener;

    private GLThread mGLThread;

    /**
     * Returns 0 and starts the thread only when no thread exists and elsListener is non-null;
     * otherwise -1. renderListener may be null, which means built-in shaders for both stages.
     * Because release nulls mGLThread, init can be called again afterwards.
     */
    public int init(SurfaceTextureListener elsListener, SurfaceTextureRenderListener renderListener) {
        PlayerLogger.d(TAG,"SurfaceTextureEGLSurface init");
        if (mGLThread == null && elsListener != null) {
            mListener = elsListener;
            mGLThread = new GLThread(this);
            mGLThread.setRenderListener(renderListener);
            mGLThread.start();
            return 0;
        }
        return -1;
    }

    /**
     * -1 before init; afterwards the GLThread result, which is always 0.
     */
    public int setSurface(SurfaceTexture writeSurface) {
        if(mGLThread != null) {
            return mGLThread.setSurface(writeSurface);
        }
        return -1;
    }

    public int setRecordSurface(SurfaceTexture recordSurface){
        if(mGLThread != null){
            return mGLThread.setRecordSurface(recordSurface);
        }
        return -1;
    }

    /**
     * GLThread.release waits on the shared monitor while the thread is flagged as running, so the
     * listener is dropped only after that wait ends.
     */
    public void release() {
        if(mGLThread != null) {
            mGLThread.release();
            mGLThread = null;
        }
        mListener = null;
    }

    /**
     * A width or height of 0 or less makes the draw use the whole EGL surface; the same rectangle
     * is the area read by a snapshot.
     */
    public void setSurfaceViewport(int x, int y, int width, int height){
        if(mGLThread != null) {
            mGLThread.setSurfaceViewport(x, y, width, height);
        }
    }

    /**
     * Affects only the built-in fragment shader; the defaults 0, 1, 1 leave colours unchanged.
     */
    public void setFilterValues(float brightness,float contrast, float saturation){
        if(mGLThread != null) {
            mGLThread.setFilterValues(brightness,contrast,saturation);
        }
    }

    /**
     * One-shot: served by the next frame drawn to the write surface. A second call before that
     * frame replaces the first listener, which is then never called.
     */
    public void snapshot(SurfaceTextureSnapshotListener snapshotListener){
        if(mGLThread != null) {
            mGLThread.snapshot(snapshotListener);
        }
    }

    /**
     * Several frames arriving before the GL thread wakes set the same boolean flag, so they
     * collapse into one render pass that latches only the newest image.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if(mGLThread != null) {
            mGLThread.requestRender();
        }
    }

    public boolean isFirstFrameAvailable() {
        if(mGLThread != null) {
            return mGLThread.isFirstFrameAvailable();
        }
        return false;
    }

    /**
     * Owns the EGL context and every GL object; all GL calls happen on this thread, and callers
     * only change fields under the manager lock.
     */
    static class GLThread extends Thread {

        private static final int RENDER_VERTEX_SHADER = 0;

        private static final int RENDER_FRAGMENT_SHADER = 1;

        final SurfaceTextureEGLSurface surface;

        /**
         * Index 0 for the vertex stage, 1 for the fragment stage; true means the listener supplied
         * that shader, so the built-in binding for that stage is skipped and onDraw does the
         * drawing.
         */
        private boolean[] mRenderFlags = new boolean[2];

        /**
         * 0 until first created; after that it is kept across EGL surface recreation, since
         * initGLResource builds a program only while this is 0.
         */
        private int mProgram;

        private EglCoreProxy mEglCoreProxy;

        /**
         * Opaque EGL window surface for the write target, handled only through EglCoreProxy; the
         * loop never renders while it is null.
         */
        private Object mEglSurface;
        private Object mEglRecordSurface;

        /**
         * The first entry is the external texture behind mReadSurfaceTexture.
         */
        private int[] mTextures;

        private FloatBuffer mVertexs;

        private FloatBuffer mTexCoords;

        /**
         * Refreshed from getTransformMatrix on every frame and passed both to the shader and to
         * the snapshot.
         */
        private float[] mTextureMatrix = new float[16];

        private SurfaceTexture mReadSurfaceTexture;
        private SurfaceTexture mRecordSurfaceTexture;

        private SurfaceTexture mWriteSurfaceTexture;
        private SurfaceTextureRenderListener mRenderListener;
        private SurfaceTextureSnapshotListener mSnapshotListener;

        private int mWriteSurfaceX;
        private int mWriteSurfaceY;
        private int mWriteSurfaceWidth;
        private int mWriteSurfaceHeight;

        private float mBrightnessValue;
        private float mContrastValue;
        private float mSaturationValue;

        /**
         * Set when a different write SurfaceTexture replaces an earlier one, and cleared only by a
         * successful createEglSurface.
         */
        private boolean mNeedRecreateEglSurface = false;

        private boolean mShouldExit;

        /**
         * True whenever the thread is not running: set in the constructor, cleared at the start of
         * run and set again by threadExiting.
         */
        boolean mExited;
        
        private boolean mRequestRender;
        
        private boolean mFirstFrameAvailable;

        /**
         * Counts frames drawn to the write surface and drives the first-frame callback.
         */
        private long mDrawFrameCount;

        /**
         * Neutral filter defaults; setupVertex only fills Java direct buffers, so it can run here
         * on the caller's thread before any GL context exists.
         */
        GLThread(SurfaceTextureEGLSurface eglSurface) {
            super();
            mFirstFrameAvailable = false;
            mDrawFrameCount = 0;
            mBrightnessValue = 0.0f;
            mContrastValue = 1.0f;
            mSaturationValue = 1.0f;
            mExited = true;
            this.surface = eglSurface;

            setupVertex();
        }

        /**
         * Sets the exit flag, wakes the loop and waits until threadExiting marks the thread
         * exited; an interrupt restores the interrupted status instead of ending the wait.
         */
        public void release() {
            synchronized(surface.mGLThreadManager) {
                mShouldExit = true;
                surface.mGLThreadManager.notifyAll();

                while (!mExited) {
                    try {
                        surface.mGLThreadManager.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        /**
         * No notify: the new rectangle is used by the next render pass.
         */
        public void setSurfaceViewport(int x, int y, int width, int height){
            synchronized(surface.mGLThreadManager) {
                mWriteSurfaceX = x;
                mWriteSurfaceY = y;
                mWriteSurfaceWidth = width;
                mWriteSurfaceHeight = height;
            }
        }

        /**
         * Written without the lock and read by the GL thread on its next draw.
         */
        public void setFilterValues(float brightness,float contrast, float saturation){
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface setFilterValues brightness:"+brightness+" contrast:"+contrast+" saturation:"+saturation);
            mBrightnessValue = brightness;
            mContrastValue = contrast;
            mSaturationValue = saturation;
        }

        public void snapshot(SurfaceTextureSnapshotListener snapshotListener){
            synchronized(surface.mGLThreadManager) {
                mSnapshotListener = snapshotListener;
            }
        }

        /**
         * Example: the first call with A, while no surface is set, leaves the flag false because
         * the loop already builds a surface when mEglSurface is null; a later call with B sets it;
         * calling again with A while A is current changes nothing. null makes the thread destroy
         * only the EGL surface, while the program and read texture are kept.
         */
        public int setSurface(SurfaceTexture writeSurface) {
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface setSurface " + writeSurface);
            if(null != writeSurface){
                synchronized (surface.mGLThreadManager) {
                    if (mWriteSurfaceTexture != writeSurface) {
                        //只有绘图的surfaceTexture不一样的时候才会尝试做切换surfaceTexture的情况
                        if(mWriteSurfaceTexture != null || mEglSurface != null) {
                            mNeedRecreateEglSurface = true;
                        }
                        PlayerLogger.d(TAG,"SurfaceTextureEGLSurface mNeedRecreateEglSurface= " + mNeedRecreateEglSurface);
                    }
                    mWriteSurfaceTexture = writeSurface;
                    surface.mGLThreadManager.notifyAll();
                }
            }else {
                synchronized(surface.mGLThreadManager) {
                    mWriteSurfaceTexture = null;
                    surface.mGLThreadManager.notifyAll();
                }
            }
            return 0;
        }

        /**
         * The thread creates a record EGL surface only while none exists and tears it down once
         * this is null.
         */
        public int setRecordSurface(SurfaceTexture recordSurface){
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface setSurface " + recordSurface);
            if(null != recordSurface){
                synchronized (surface.mGLThreadManager){
                    mRecordSurfaceTexture = recordSurface;
                    surface.mGLThreadManager.notifyAll();
                }
            }else {
                synchronized(surface.mGLThreadManager) {
                    mRecordSurfaceTexture = null;
                    surface.mGLThreadManager.notifyAll();
                }
            }
            return 0;
        }

        /**
         * Called from init before the thread starts; the listener is consulted when the program is
         * built and on each draw.
         */
        public int setRenderListener(SurfaceTextureRenderListener renderListener){
            synchronized(surface.mGLThreadManager) {
                mRenderListener = renderListener;
            }
            return 0;
        }

        /**
         * InterruptedException from the wait ends the thread quietly; the finally block always
         * flags the thread as exited and wakes release.
         */
        @Override
        public void run() {
            mExited = false;
            try{
                guardedRun();
            } catch (InterruptedException e) {
                return;
            } finally {
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface guardedRun threadExiting");
                surface.mGLThreadManager.threadExiting(this);
            }
        }

        /**
         * The outer loop waits under the lock until there is something to draw, then renders
         * outside the lock; the finally block frees every resource, whether the exit came through
         * mShouldExit or an exception.
         */
        private void guardedRun() throws InterruptedException {
            try {
                //准备
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface guardedRun begin");
                // Created on this thread, which makes each of its surfaces current before drawing.
                mEglCoreProxy = new EglCoreProxy(null, 1);
                while (true) {
                    synchronized (surface.mGLThreadManager) {
                        // Each wake re-checks state in a fixed order: exit, write surface, record
                        // surface, then a pending render request.
                        while (true) {
                            if (mShouldExit) {
                                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface guardedRun mShouldExit = true");
                                return;
                            }

                            if (null != mWriteSurfaceTexture && (mEglSurface == null || mNeedRecreateEglSurface)) {
                                //surface有变化或者第一次进来，需要重新创建EGLSurface
                                if (createEglSurface()) {
                                    //makeCurrent成功进行一些基础设置
                                    initGLResource();
                                }
                            }
                            // destroyElgSurface does nothing when there is no surface, so
                            // repeating this on every wake costs only a log line.
                            if(null == mWriteSurfaceTexture){
                                destroyElgSurface();
                                surface.mGLThreadManager.notifyAll();
                            }

                            if(null != mRecordSurfaceTexture && mEglRecordSurface == null){
                                createRecordEglSurface();
                            }
                            if(null == mRecordSurfaceTexture && mEglRecordSurface != null){
                                destroyElgRecordSurface();
                                surface.mGLThreadManager.notifyAll();
                            }

                            //有渲染请求且EGLSurface已创建时，跳出等待去渲染
                            if (mRequestRender && mEglSurface != null) {
                                // Cleared under the lock, so a frame arriving during the draw sets
                                // it again and causes another pass.
                                mRequestRender = false;
                                break;
                            }
                            //等待渲染
                            surface.mGLThreadManager.wait();
                        }
                    }
                    //在非同步块中执行，以便它可以与其他同步调用相交
                    mEglCoreProxy.makeCurrent(mEglSurface);
                    // mEglSurface is written only on this thread, so reading it outside the lock
                    // is stable; drawing the write surface also serves any pending snapshot.
                    drawEglSurface();

                    // A failed swap is only logged, and the loop goes on to the next wait.
                    if (mEglCoreProxy.swap(mEglSurface) != 0) {
                        PlayerLogger.d(TAG,"SurfaceTextureEGLSurface swap failed");
                    }

                    // Skipping here means a frame with no record surface costs just the write
                    // pass.
                    synchronized (surface.mGLThreadManager){
                        if (mEglRecordSurface == null) {
                            continue;
                        }
                    }

                    // Draws the texture already latched in the write pass without updating it
                    // again, so both surfaces show the same frame.
                    mEglCoreProxy.makeCurrent(mEglRecordSurface);
                    drawEglRecordSurface();

                    mEglCoreProxy.swap(mEglRecordSurface);

                }
            } finally {
                //清理资源
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface guardedRun finally");
                // GL objects are deleted first, while the context still exists, then both EGL
                // surfaces, and the proxy last.
                releaseGLResource();
                destroyElgSurface();
                destroyElgRecordSurface();
                if (mEglCoreProxy != null) {
                    mEglCoreProxy.release();
                    mEglCoreProxy = null;
                }
            }
        }

        /**
         * Called from onFrameAvailable; notifyAll wakes the loop out of its wait.
         */
        final void requestRender() {
            synchronized(surface.mGLThreadManager) {
                mRequestRender = true;
                surface.mGLThreadManager.notifyAll();
            }
        }

        /**
         * Runs under the manager lock. An existing surface is released after making nothing
         * current; an exception from creation is only logged and counts as failure, leaving the
         * flag set so the next wake retries. On success the surface is made current so
         * initGLResource's GL calls reach this context.
         */
        private boolean createEglSurface() {
            boolean success = false;
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface createEglSurface");
            if(mEglCoreProxy != null && mWriteSurfaceTexture != null) {
                if (mEglSurface != null) {
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface createEglSurface recreate");
                    mEglCoreProxy.makeNothingCurrent();
                    mEglCoreProxy.releaseSurface(mEglSurface);
                    mEglSurface = null;
                }
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface mEglCoreProxy.createWindowSurface= " + mWriteSurfaceTexture);
                try {
                    mEglSurface = mEglCoreProxy.createWindowSurface(mWriteSurfaceTexture);
                } catch (Throwable e) {
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface mEglCoreProxy.createWindowSurface failed");
                }
                if (mEglSurface == null || !mEglCoreProxy.isValid(mEglSurface)) {
                    mEglSurface = null;
                } else {
                    mEglCoreProxy.makeCurrent(mEglSurface);
                    mNeedRecreateEglSurface = false;
                    success = true;
                }
            }
            return success;
        }

        /**
         * Unlike createEglSurface it does not make the surface current; the render loop switches
         * to it before each record pass.
         */
        private boolean createRecordEglSurface(){
            boolean success = false;
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface createRecordEglSurface");
            if(mEglCoreProxy != null && mRecordSurfaceTexture != null){
                if(mEglRecordSurface != null){
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface createRecordEglSurface recreate");
                    mEglCoreProxy.makeNothingCurrent();
                    mEglCoreProxy.releaseSurface(mEglRecordSurface);
                    mEglRecordSurface = null;
                }
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface mEglCoreProxy.createRecordEglSurface= " + mRecordSurfaceTexture);
                try {
                    mEglRecordSurface = mEglCoreProxy.createWindowSurface(mRecordSurfaceTexture);
                } catch (Throwable e) {
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface createRecordEglSurface mEglCoreProxy.createWindowSurface failed");
                }
                if (mEglRecordSurface == null || !mEglCoreProxy.isValid(mEglRecordSurface)) {
                    mEglRecordSurface = null;
                } else {
                    success = true;
                }
            }
            return success;
        }

        private void destroyElgSurface() {
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface destroyElgSurface");
            if (mEglSurface != null) {
                mEglCoreProxy.makeNothingCurrent();
                mEglCoreProxy.releaseSurface(mEglSurface);
                mEglSurface = null;
            }
        }

        private void destroyElgRecordSurface(){
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface destroyElgRecordSurface");
            if (mEglRecordSurface != null) {
                mEglCoreProxy.makeNothingCurrent();
                mEglCoreProxy.releaseSurface(mEglRecordSurface);
                mEglRecordSurface = null;
            }
        }



        /**
         * Runs after each successful createEglSurface. The first time it creates the texture, the
         * read SurfaceTexture and the program; later times it only latches a pending image.
         * Clearing mRequestRender means the loop then waits for the next producer frame. Returns
         * false when no EGL context exists.
         */
        private boolean initGLResource() {
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface initGLResource");
            boolean success;

            if(!EglCoreProxy.haveEGLContext()) {
                //context lost
                PlayerLogger.d(TAG,"SurfaceTextureEGLSurface haveEGLContext error");
                success = false;
            } else {
                if(mTextures == null) {
                    mTextures = BaseGLRender.genTextures(BaseGLRender.TextureType.TEXTURE_EXTERNAL_OES);
                }

                if(mReadSurfaceTexture == null) {
                    // The read texture reports frames to the outer object, which turns each one
                    // into a render request.
                    mReadSurfaceTexture = new SurfaceTexture(mTextures[0]);
                    mReadSurfaceTexture.setOnFrameAvailableListener(surface);
                    if(surface.mListener != null) {
                        surface.mListener.onSurfaceTextureCreated(mReadSurfaceTexture);
                    }
                } else {
                    // After a surface change, latches any image queued while the old surface was
                    // in use.
                    mReadSurfaceTexture.updateTexImage();
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface mReadSurfaceTexture updateTexImage");
                }

                if(mProgram == 0) {
                    mProgram = GLES20.glCreateProgram();
                    synchronized(surface.mGLThreadManager) {
                        if(mRenderListener != null) {
                            // Held under the lock because mRenderListener is set from caller
                            // threads.
                            mRenderListener.onCreateProgram(mProgram);
                        }
                    }

                    int vertexShader;
                    int fragmentShader;
                    synchronized(surface.mGLThreadManager) {
                        if(mRenderListener != null) {
                            vertexShader = mRenderListener.onCreateShader(GLES20.GL_VERTEX_SHADER);
                            fragmentShader = mRenderListener.onCreateShader(GLES20.GL_FRAGMENT_SHADER);
                        } else {
                            fragmentShader = 0;
                            vertexShader = 0;
                        }
                    }

                    //listener没有提供shader时使用默认shader
                    if(vertexShader <= 0) {
                        vertexShader = BaseGLRender.createShader(GLES20.GL_VERTEX_SHADER,
                                SurfaceTextureRenderListener.VERTEX_DEFAULT_SHADER);
                        // False means drawEglSurfaceWithShader binds aPosition, aTextureCoord and
                        // uTextureMatrix itself.
                        mRenderFlags[RENDER_VERTEX_SHADER] = false;
                    } else {
                        mRenderFlags[RENDER_VERTEX_SHADER] = true;
                    }

                    //默认fragment shader支持亮度、对比度、饱和度调节
                    if(fragmentShader <= 0) {
                        // Adds brightness, scales around 0.5 by contrast, then mixes toward grey
                        // by saturation. Example with (0.6, 0.4, 0.2) and brightness 0.1 gives
                        // (0.7, 0.5, 0.3); contrast 2 gives (0.9, 0.5, 0.1); luminance is about
                        // 0.556, so saturation 0 gives grey 0.556 and saturation 1 keeps the
                        // colour.
                        fragmentShader = BaseGLRender.createShader(GLES20.GL_FRAGMENT_SHADER,
                                "#extension GL_OES_EGL_image_external : require\n" +
                                        "precision mediump float;\n" +
                                        "varying vec2 vTextureCoord;\n" +
                                        "uniform samplerExternalOES sTexture;\n" +
                                        "uniform float brightness;\n" +
                                        "uniform float contrast;\n" +
                                        "uniform float saturation;\n" +
                                        "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n" +
                                        "void main() {\n" +
                                        "    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n" +
                                        "    vec4 brightnessColor = vec4((textureColor.rgb + vec3(brightness)), textureColor.w);\n" +
                                        "    vec4 contrastColor = vec4(((brightnessColor.rgb - vec3(0.5)) * contrast + vec3(0.5)), brightnessColor.w);\n" +
                                        "    float luminance = dot(contrastColor.rgb, luminanceWeighting);\n" +
                                        "    vec3 greyScaleColor = vec3(luminance);\n" +
                                        "    gl_FragColor = vec4(mix(greyScaleColor, contrastColor.rgb, saturation), contrastColor.w);\n" +
                                        "}\n");
                        mRenderFlags[RENDER_FRAGMENT_SHADER] = false;
                    } else {
                        mRenderFlags[RENDER_FRAGMENT_SHADER] = true;
                    }

                    GLES20.glAttachShader(mProgram, vertexShader);
                    GLES20.glAttachShader(mProgram, fragmentShader);
                    GLES20.glLinkProgram(mProgram);

                    // After linking the shaders are not needed: the listener gets its own shaders
                    // back through onDeleteShader, and built-in ones are deleted here.
                    if(mRenderFlags[RENDER_VERTEX_SHADER]) {
                        synchronized(surface.mGLThreadManager) {
                            if(mRenderListener != null) {
                                mRenderListener.onDeleteShader(vertexShader);
                            }
                        }
                    } else {
                        GLES20.glDeleteShader(vertexShader);
                    }

                    if(mRenderFlags[RENDER_FRAGMENT_SHADER]) {
                        synchronized(surface.mGLThreadManager) {
                            if(mRenderListener != null) {
                                mRenderListener.onDeleteShader(fragmentShader);
                            }
                        }
                    } else {
                        GLES20.glDeleteShader(fragmentShader);
                    }
                }

                // A render request that came in before the surface existed is dropped, because no
                // latched frame has been shown yet.
                mRequestRender = false;
                success = true;
            }

            return success;
        }

        /**
         * The render listener hears onDeleteProgram before the program is deleted, and the surface
         * listener hears onSurfaceTextureDestroyed before the read texture is released; the
         * texture it samples is deleted after that.
         */
        private void releaseGLResource() {
            PlayerLogger.d(TAG,"SurfaceTextureEGLSurface releaseGLResource");

            mSnapshotListener = null;
            mWriteSurfaceTexture = null;
            
            if(mProgram != 0) {
                synchronized(surface.mGLThreadManager) {
                    if (mRenderListener != null){
                        mRenderListener.onDeleteProgram(mProgram);
                    }
                }
                
                BaseGLRender.deleteProgram(mProgram);
                mProgram = 0;
            }
            mRenderListener = null;
            
            if(mReadSurfaceTexture != null) {
                if(surface.mListener != null) {
                    surface.mListener.onSurfaceTextureDestroyed(mReadSurfaceTexture);
                }
                mReadSurfaceTexture.release();
                mReadSurfaceTexture = null;
            }
            
            if(mTextures != null) {
                BaseGLRender.deleteTextures(mTextures);
                mTextures = null;
            }
        }

        /**
         * Latches the newest producer image, clears to opaque black, sets the viewport, draws, and
         * then serves a pending snapshot while the frame is still in the buffer, since the swap
         * comes afterwards. When mProgram is 0 nothing is drawn, but the caller still swaps.
         */
        private void drawEglSurface() {
            synchronized(surface.mGLThreadManager) {
                if(mWriteSurfaceTexture == null) {
                    return;
                }
            }
            if(mProgram > 0) {
                mReadSurfaceTexture.updateTexImage();
                mReadSurfaceTexture.getTransformMatrix(mTextureMatrix);
                BaseGLRender.clear(0f, 0f, 0f, 1f);

                int viewportX;
                int viewportY;
                int viewportWidth;
                int viewportHeight;

                // Example: after setSurfaceViewport(0, 0, 0, 0) on a 1080x1920 surface, the
                // viewport becomes 0, 0, 1080, 1920.
                synchronized(surface.mGLThreadManager) {
                    if(mWriteSurfaceWidth > 0 && mWriteSurfaceHeight > 0) {
                        viewportX = mWriteSurfaceX;
                        viewportY = mWriteSurfaceY;
                        viewportWidth = mWriteSurfaceWidth;
                        viewportHeight = mWriteSurfaceHeight;
                    } else {
                        viewportX = 0;
                        viewportY = 0;
                        viewportWidth = mEglCoreProxy.getSurfaceWidth(mEglSurface);
                        viewportHeight = mEglCoreProxy.getSurfaceHeight(mEglSurface);
                    }
                }
                
                if(viewportWidth > 0 && viewportHeight > 0) {
                    BaseGLRender.viewport(viewportX, viewportY, viewportWidth, viewportHeight);
                }

                BaseGLRender.useProgram(mProgram);
                drawEglSurfaceWithShader();
                drawEglSurfaceBitmap(viewportX, viewportY, viewportWidth, viewportHeight, mTextureMatrix);

                // The count is checked before it is incremented, so with values 0, 1 and 2 nothing
                // happens and the callback fires on the fourth drawn frame, on the GL thread.
                if(!mFirstFrameAvailable && mDrawFrameCount > 2) {
                    mFirstFrameAvailable = true;
                    PlayerLogger.d(TAG,"SurfaceTextureEGLSurface drawEglSurface width = "+mWriteSurfaceWidth+" height = "+mWriteSurfaceHeight);
                    if(surface.mListener != null) {
                        surface.mListener.onFirstFrameAvailable();
                    }
                }

                mDrawFrameCount++;
            }
        }

        /**
         * Always fills the whole record surface, setting the viewport only when both sides exceed
         * 1, and stamps the frame with System.nanoTime before the loop swaps it.
         */
        private void drawEglRecordSurface(){
            if(mProgram > 0){
                BaseGLRender.clear(0f,0f,0f,1f);
                int viewportWidth = mEglCoreProxy.getSurfaceWidth(mEglRecordSurface);
                int viewportHeight = mEglCoreProxy.getSurfaceHeight(mEglRecordSurface);
                if(viewportWidth > 1 && viewportHeight > 1){
                    BaseGLRender.viewport(0,0,viewportWidth,viewportHeight);
                }
                BaseGLRender.useProgram(mProgram);
                drawEglSurfaceWithShader();
                mEglCoreProxy.setPresentationTime(mEglRecordSurface,System.nanoTime());
            }
        }

        /**
         * Built-in stages are bound by name here: two-component positions and texture coordinates,
         * the texture matrix, texture unit 0 and the three filter values. When either stage
         * belongs to the listener, onDraw replaces the built-in draw of four vertices.
         */
        private void drawEglSurfaceWithShader() {
            if(mProgram > 0) {
                if(!mRenderFlags[RENDER_VERTEX_SHADER]) {
                    BaseGLRender.vertexAttribPointer(mProgram, 
                            SurfaceTextureRenderListener.VERTEX_ATTRIBUTE_POSITION,
                            2, 
                            mVertexs);
                    
                    BaseGLRender.vertexAttribPointer(mProgram, 
                            SurfaceTextureRenderListener.VERTEX_ATTRIBUTE_TEXTURE_COORD,
                            2, 
                            mTexCoords);
                    
                    BaseGLRender.uniformMatrix4fv(mProgram, 
                            SurfaceTextureRenderListener.VERTEX_UNIFORM_TEXTURE_MATRIX, 
                            mTextureMatrix);
                }
                
                if(!mRenderFlags[RENDER_FRAGMENT_SHADER]) {
                    BaseGLRender.bindTexture(0, BaseGLRender.TextureType.TEXTURE_EXTERNAL_OES, mTextures[0]);
                    BaseGLRender.uniformTexture(mProgram, 
                            SurfaceTextureRenderListener.FRAGMENT_UNIFORM_TEXTURE, 
                            0);
                    BaseGLRender.uniform1f(mProgram,
                            "brightness", mBrightnessValue);
                    BaseGLRender.uniform1f(mProgram,
                            "contrast", mContrastValue);
                    BaseGLRender.uniform1f(mProgram,
                            "saturation", mSaturationValue);
                }
                
                if(mRenderFlags[RENDER_VERTEX_SHADER] ||  mRenderFlags[RENDER_FRAGMENT_SHADER]) {
                    synchronized(surface.mGLThreadManager) {
                        if(mRenderListener != null) {
                            mRenderListener.onDraw(mProgram,
                                    mVertexs, mTexCoords,
                                    mTextureMatrix, 
                                    GLES20.GL_TEXTURE0, 
                                    GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 
                                    mTextures[0]);
                        }
                    }
                } else {
                    BaseGLRender.drawArrays(false, BaseGLRender.BlendSrcType.BLEND_SRC_ONE, 4);
                }
            }
        }

        /**
         * Takes and clears the listener atomically so each request is served once. Pixels are read
         * synchronously on the GL thread; conversion to a Bitmap runs on a new thread. Example: a
         * 1280x720 viewport allocates 921,600 ints.
         */
        private void drawEglSurfaceBitmap(int x, int y, final int width, final int height, final float[] textureMatrix) {
            SurfaceTextureSnapshotListener listener;
            synchronized(surface.mGLThreadManager) {
                listener = mSnapshotListener;
                mSnapshotListener = null;
            }
            if(listener != null) {
                PlayerLogger.i(TAG,"snapshot x=" + x + ", y=" + y + ", width=" + width + ", height=" + height);
                if(width > 0 && height > 0) {
                    long startTime = System.currentTimeMillis();
                    final IntBuffer buffer = IntBuffer.allocate(width * height);
                    buffer.position(0);
                    GLES20.glReadPixels(x, y, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                    PlayerLogger.i(TAG,"snapshot getReadPixels time=" + (System.currentTimeMillis() - startTime));

                    final SurfaceTextureSnapshotListener snapshotListener = listener;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                long startTime = System.currentTimeMillis();
                                int[] dataBmp = new int[width * height];

                                buffer.position(0);
                                buffer.get(dataBmp);

                                //RGBA -> ARGB：交换R和B通道
                                int pix;
                                int pixel;
                                // Keeps alpha and green, swaps the low and high colour bytes:
                                // 0xFF332211 becomes 0xFF002200 | 0x00110000 | 0x33, which is
                                // 0xFF112233.
                                for (int i = 0, count = dataBmp.length; i < count; i++) {
                                    pixel = dataBmp[i];
                                    pix  = pixel & 0xFF00FF00;
                                    pix |= (pixel << 16) & 0x00FF0000;
                                    pix |= (pixel >> 16) & 0x000000FF;
                                    dataBmp[i] = pix;
                                }

                                Bitmap bitmap = Bitmap.createBitmap(dataBmp, width, height, Bitmap.Config.ARGB_8888);

                                // Uses elements 0-2, 4-6 and 8-10 of the 4x4 texture matrix, with
                                // 0, 1 and 2 as the first row; elements 12 and 13 are not used. A
                                // matrix with -1 at element 5 and 1 at elements 0 and 10 therefore
                                // flips the bitmap vertically.
                                Matrix matrix = new Matrix();
                                matrix.setValues(new float[]{textureMatrix[0], textureMatrix[1], textureMatrix[2],
                                        textureMatrix[4], textureMatrix[5], textureMatrix[6],
                                        textureMatrix[8], textureMatrix[9], textureMatrix[10] });

                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                                PlayerLogger.i(TAG,"snapshot bitmap=" + bitmap + ", time=" + (System.currentTimeMillis() - startTime));

                                if(bitmap != null) {
                                    snapshotListener.onSuccess(bitmap);
                                } else {
                                    snapshotListener.onError(-1, null);
                                }
                            } catch (Throwable t) {
                                snapshotListener.onError(-1, t.getMessage());
                            }
                        }
                    }).start();

                } else {
                    // With an empty viewport there is nothing to read, so the error is reported at
                    // once on the GL thread.
                    listener.onError(-1, null);
                }
            }
        }

        /**
         * Four corners in the order bottom-right, bottom-left, top-right, top-left, each matched
         * with the texture coordinate of the same corner, so four vertices cover the viewport.
         * Each array of 8 floats needs 32 direct bytes in native order, and position 0 makes GL
         * read from the start.
         */
        private void setupVertex() {
            float[] vertexs = new float[] {
                    1.0f, -1.0f,
                    -1.0f, -1.0f,
                    1.0f, 1.0f,
                    -1.0f, 1.0f
            };
            mVertexs = ByteBuffer.allocateDirect(vertexs.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            mVertexs.put(vertexs);
            mVertexs.position(0);

            float[] texCoords = {
                    1.0f, 0.0f,
                    0.0f, 0.0f,
                    1.0f, 1.0f,
                    0.0f, 1.0f
            };
            mTexCoords = ByteBuffer.allocateDirect(texCoords.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            mTexCoords.put(texCoords);
            mTexCoords.position(0);
        }

        public boolean isFirstFrameAvailable() {
            synchronized(surface.mGLThreadManager) {
                return mFirstFrameAvailable;
            }
        }
    }

    /**
     * Exists as the shared monitor; threadExiting is synchronized on it so release, which waits on
     * the same object, sees the exit.
     */
    static class GLThreadManager {

        SurfaceTextureEGLSurface elgSurface;

        public GLThreadManager(SurfaceTextureEGLSurface surface) {
            elgSurface = surface;
        }

        /**
         * Called from the GL thread's finally block; it sets the flag and wakes release.
         */
        synchronized void threadExiting(GLThread thread) {
            thread.mExited = true;
            notifyAll();
        }

    }

}
