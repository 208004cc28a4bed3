/*
 * Stand-in for the native GLES render helpers. Without EGL (see EglCoreProxy) nothing is drawn;
 * textures and shaders are only numbered.
 */
package com.qihoo.livecloud.view.elgcore;

import java.nio.FloatBuffer;

public class BaseGLRender {

    public enum TextureType {
        TEXTURE_2D,
        TEXTURE_EXTERNAL_OES
    }

    public enum BlendSrcType {
        BLEND_SRC_ONE,
        BLEND_SRC_ALPHA
    }

    private static int sNextName = 1;

    private BaseGLRender() {
    }

    public static synchronized int[] genTextures(TextureType type) {
        // The texture type is ignored, and textures and shaders draw from one counter that starts
        // at 1, so no two numbers handed out are equal.
        return new int[]{sNextName++};
    }

    public static synchronized int createShader(int type, String source) {
        return source == null || source.isEmpty() ? 0 : sNextName++;
    }

    public static void deleteProgram(int program) {
    }

    public static void deleteTextures(int[] textures) {
    }

    public static void clear(float r, float g, float b, float a) {
    }

    public static void viewport(int x, int y, int width, int height) {
    }

    public static void useProgram(int program) {
    }

    public static void vertexAttribPointer(int program, String name, int size, FloatBuffer buffer) {
    }

    public static void uniformMatrix4fv(int program, String name, float[] matrix) {
    }

    public static void bindTexture(int unit, TextureType type, int texture) {
    }

    public static void uniformTexture(int program, String name, int unit) {
    }

    public static void uniform1f(int program, String name, float value) {
    }

    public static void drawArrays(boolean blend, BlendSrcType blendSrc, int count) {
    }
}
