/*
 * Renders one gift frame image as a textured quad on a GLSurfaceView. setFrame decodes a PNG into
 * bitmap and records the frame, gift and animation. On the GL thread, onDrawFrame rebuilds the
 * projection from that bitmap's aspect, shifts the quad by the gift's portrait start Y, uploads
 * the bitmap into a fresh texture, draws and deletes the texture. When frameIndex equals the
 * animation's end, the frame is cleared and the GiftFinishListener gets imagePath. clearFrame
 * recycles the bitmap and forces that end state. These fields are shared between the setFrame
 * caller and the GL thread.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import com.evrefen.bean.BigGiftBean;
import com.evrefen.util.ShaderUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GiftGlRenderer implements GLSurfaceView.Renderer {
    private Context context;

    /**
     * Holds the last size given to onSurfaceChanged. onDrawFrame reuses it to rebuild the
     * projection for each new bitmap.
     */
    private int viewWidth;
    private int viewHeight;

    private float[] viewMatrix = new float[16]; // 摄像机视图矩阵
    private float[] projectionMatrix = new float[16]; // 正交投影矩阵

    // 顶点坐标
    private final float[] vertexCoords = new float[]{
            -1f, 1f,
            -1f, -1f,
            1f, 1f,
            1f, -1f};

    // 纹理坐标
    private final float[] textureCoords = new float[]{
            0f, 0f,
            0f, 1f,
            1f, 0f,
            1f, 1f};

    /**
     * Direct, native-order buffers, because glVertexAttribPointer needs memory outside the Java
     * heap in the device's byte order.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;

    private String vertexShaderName;
    private String fragmentShaderName;
    private int programId, positionHandle, coordHandle, textureHandle, matrixHandle;

    private int[] textureIds = new int[1];
    /**
     * Decoded in setFrame and recycled right after upload in createTexture, or in clearFrame.
     * Later draws skip the upload until setFrame supplies another bitmap.
     */
    private Bitmap bitmap;

    private int frameIndex; // 画到第几帧
    private BigGiftBean.ImageListBean giftBean;
    private BigGiftBean.ImageListBean.AnimationBean animationBean;
    private String imagePath; // 正在画的图片path
    private GiftFinishListener frameListener;

    public GiftGlRenderer(Context context, String vertexShaderName, String fragmentShaderName) {
        this.context = context;
        this.vertexShaderName = vertexShaderName;
        this.fragmentShaderName = fragmentShaderName;

        // Each buffer holds 8 floats at 4 bytes each, 32 bytes in all. position(0) makes GL read
        // from the first coordinate.
        ByteBuffer vertexBB = ByteBuffer.allocateDirect(vertexCoords.length * 4);
        vertexBB.order(ByteOrder.nativeOrder());
        vertexBuffer = vertexBB.asFloatBuffer();
        vertexBuffer.put(vertexCoords);
        vertexBuffer.position(0);

        ByteBuffer textureBB = ByteBuffer.allocateDirect(textureCoords.length * 4);
        textureBB.order(ByteOrder.nativeOrder());
        textureBuffer = textureBB.asFloatBuffer();
        textureBuffer.put(textureCoords);
        textureBuffer.position(0);
    }

    public void setFrame(int frame, String path, BigGiftBean.ImageListBean bean, BigGiftBean.ImageListBean.AnimationBean animationBean) {
        this.giftBean = bean;
        // Decoding runs on the caller's thread. An unreadable path gives null, and createTexture
        // then uploads nothing.
        this.bitmap = BitmapFactory.decodeFile(path);
        this.frameIndex = frame;
        this.animationBean = animationBean;
        this.imagePath = path;
        Log.i("GiftLog", "createTexture draw" + frame);
    }

    public synchronized void clearFrame() {
        Log.i("GiftLog", "GLBigGiftView clear--:");
        if (this.bitmap != null) {
            this.bitmap.recycle();
        }

        giftBean = null;
        bitmap = null;

        // Setting frameIndex to the end makes the next draw clear the screen and report the finish.
        // imagePath is null by then, so the listener receives null. Before any frame there is no
        // animation, and so no end.
        if (animationBean != null) {
            frameIndex = animationBean.getEnd();
        }
        imagePath = null;
        bitmap = null;
    }

    /**
     * Builds the shader program from the two named shader resources and looks up its attribute and
     * uniform locations, so the names used here must match the shader sources.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        Log.i("GiftLog", "GLBigGiftView onSurfaceCreated:");

        // 分别加载顶点着色器，片段着色器，并将其链接到OpenGL环境
        programId = ShaderUtils.createProgram(context.getResources(), vertexShaderName, fragmentShaderName);

        // 获取attribute变量
        positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        coordHandle = GLES20.glGetAttribLocation(programId, "vCoordinate");

        // 获取uniform变量
        textureHandle = GLES20.glGetUniformLocation(programId, "vTexture");
        matrixHandle = GLES20.glGetUniformLocation(programId, "vMatrix");
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl10, int width, int height) {
        Log.i("GiftLog", "GLBigGiftView onSurfaceChanged:");
        viewWidth = width;
        viewHeight = height;

        int imageWidth = bitmap != null ? bitmap.getWidth() : 0;
        int imageHeight = bitmap != null ? bitmap.getHeight() : 0;

        // The projection keeps the image's aspect. In portrait the x range is ±1 and the y
        // half-extent is imageRatio/viewRatio. For example, a 1080x1920 view (0.5625) and a
        // 1080x1080 image (1.0) give ±1.78, so the quad covers the full width and 56% of the
        // height.
        float imageRatio = (float) imageWidth / imageHeight;
        float viewRatio = (float) width / height;

        //裁剪
        if (width > height) {
            //横屏
            if (imageRatio > viewRatio) {
                // In landscape the y range is ±1 and the x half-extent is viewRatio/imageRatio. A
                // 1920x1080 view (1.78) and a 1080x1920 image (0.5625) give ±3.16, so the quad
                // spans the full height and about 32% of the width.
                Matrix.orthoM(projectionMatrix, 0, -viewRatio / imageRatio, viewRatio / imageRatio, -1, 1, 3, 5);
            } else {
                Matrix.orthoM(projectionMatrix, 0, -viewRatio / imageRatio, viewRatio / imageRatio, -1, 1, 3, 5);
            }
        } else {
            //竖屏
            if (imageRatio > viewRatio) {
                Matrix.orthoM(projectionMatrix, 0, -1, 1, -1f / viewRatio * imageRatio, imageRatio * (1f / viewRatio), 3, 5);
            } else {
                Matrix.orthoM(projectionMatrix, 0, -1, 1, -imageRatio / viewRatio, imageRatio / viewRatio, 3, 5);
            }
        }

        // The eye sits at z 5, looking at the origin with y up. The quad at z 0 is 5 units away,
        // inside the near 3 and far 5 planes set above.
        Matrix.setLookAtM(viewMatrix, 0, 0, 0, 5.0f, 0, 0, 0f, 0f, 1f, 0f);

        // 设置画面显示范围
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        Log.i("GiftLog", "GLBigGiftView onDrawFrame:");
        // Recomputed on every frame because each new bitmap may have a different aspect.
        onSurfaceChanged(gl10, viewWidth, viewHeight);

        float[] modelMatrix = new float[]{
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f};

        // modelMatrix 乘平移矩阵
        Matrix.translateM(modelMatrix, 0, 0f, (0 - (giftBean != null ? giftBean.getGiftPortraitStartY() * 2 : 0f)), 0f);

        // 三矩阵相乘：先计算 视图x模型，再左乘投影矩阵
        float[] finalMatrix = new float[16]; // 最终转换矩阵
        // finalMatrix is projection × view × model. The model matrix moves the quad down by twice
        // giftPortraitStartY, because ±1 spans two units: 0.1 moves it 0.2 units, a tenth of the
        // view when the y range is ±1.
        Matrix.multiplyMM(finalMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        Matrix.multiplyMM(finalMatrix, 0, projectionMatrix, 0, finalMatrix, 0);

        // 绘制背景
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);

        // 使用着色器程序
        GLES20.glUseProgram(programId);

        // 将变换矩阵传入vMatrix，不转置
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, finalMatrix, 0);

        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glEnableVertexAttribArray(coordHandle);

        GLES20.glUniform1i(textureHandle, 0);
        /**
         * 创建纹理
         */
        createTexture();

        // 顶点坐标
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        // 纹理坐标
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);

        // 4个顶点以 GL_TRIANGLE_STRIP 方式组成两个三角形（矩形）
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Each draw creates and then deletes its texture, so only the one named in textureIds[0]
        // exists at a time.
        deleteTexture();

        if (animationBean != null) {
            // Clearing after the draw leaves the last frame blank on screen. The listener then
            // gets imagePath, which is null after clearFrame.
            if (frameIndex == animationBean.getEnd()) {
                // 清空画面
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                if (frameListener != null) {
                    frameListener.onGiftFinished(imagePath);
                }
            }
        }


    }

    /**
     * 创建纹理
     */
    private synchronized void createTexture() {
        Log.i("GiftLog", "createTexture onDrawFrame" + frameIndex);
        if (bitmap != null && !bitmap.isRecycled()) {
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);

            // Nearest sampling when shrinking and linear when enlarging. Clamping keeps edge
            // texels from wrapping to the opposite side.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

            //截取边缘
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // Uploads to mip level 0. The bitmap is recycled afterwards because GL holds its own
            // copy of the pixels.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            Log.i("GiftLog", "createTexture recycle" + frameIndex);
            bitmap.recycle();
        }


    }

    /**
     * 删除纹理
     */
    private void deleteTexture() {
        GLES20.glDeleteTextures(1, textureIds, 0);
    }

    public void setFrameListener(GiftFinishListener frameListener) {
        this.frameListener = frameListener;
    }
}
