/*
 * Stand-in for the native library verifier: there are no native libraries to verify.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;

public class SoLoadTool {

    private SoLoadTool() {
    }

    public static boolean verifyLibrary(Context context) {
        return true;
    }
}
