/*
 * Stand-in for the SDK's native library loader: the native libraries are not shipped, so it only
 * notes which ones were asked for.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class SDKUtils {

    private static final Set<String> sLoaded = new HashSet<>();

    private SDKUtils() {
    }

    public static synchronized boolean loadLibrary(Context context, String name) {
        return sLoaded.add(name);
    }
}
