/*
 * Reads two shader sources from the assets as UTF-8 text, compiles each one and links them into a
 * GLES 2 program. readAsset feeds loadShader, which returns 0 for a missing source or a compile
 * error. createProgram stops on any 0 before it creates a program. Every step is a GLES20 call, so
 * it must run on a thread with a current GL context.
 */
package com.evrefen.util;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds a GLES 2 program from a vertex and a fragment shader kept in the app's assets.
 */
public class ShaderUtils {
    private static final String TAG = "ShaderUtils";

    /**
     * Returns the linked program id, or 0 when a shader is missing or does not compile or link.
     */
    public static int createProgram(Resources res, String vertexName, String fragmentName) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, readAsset(res, vertexName));
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, readAsset(res, fragmentName));
        // Either shader may still be valid here, so both are deleted. GL ignores a delete of 0, so
        // the failed shader needs no separate check.
        if (vertex == 0 || fragment == 0) {
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link the program and both shaders are released so nothing is left behind. On
        // success the shaders stay attached and are not deleted here.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        if (source == null) {
            return 0;
        }
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A zero status means the compile failed. The info log is written before the shader is
        // deleted, and 0 is returned, which is the value createProgram treats as failure.
        if (status[0] == 0) {
            Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    private static String readAsset(Resources res, String name) {
        // The whole asset is gathered in 1024-byte chunks before decoding, so a multi-byte UTF-8
        // character split across two chunks still decodes whole. A missing asset yields null,
        // which loadShader turns into 0.
        try (InputStream in = res.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "no shader " + name, e);
            return null;
        }
    }
}
