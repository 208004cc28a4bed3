package com.qihoo.livecloud.tools;

import android.content.Context;

/**
 * Stand-in for the native library verifier: there are no native libraries to verify.
 */
public class SoLoadTool {

    private SoLoadTool() {
    }

    public static boolean verifyLibrary(Context context) {
        return true;
    }
}
