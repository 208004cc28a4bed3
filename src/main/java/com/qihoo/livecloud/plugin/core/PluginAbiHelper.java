/*
 * Picks the ABI this process runs as: the device's first listed ABI for the process's word size,
 * or "armeabi-v7a" when that list is empty.
 */
package com.qihoo.livecloud.plugin.core;

import android.content.Context;
import android.os.Build;

/**
 * The ABI whose native libraries this process loads, e.g. "arm64-v8a" or "x86_64".
 */
public class PluginAbiHelper {

    private PluginAbiHelper() {
    }

    public static String getCurrentAbi(Context context) {
        // Process.is64Bit exists from API 23. Older releases use the os.arch property, where any
        // name containing "64" counts as 64-bit.
        boolean is64Bit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? android.os.Process.is64Bit()
                : System.getProperty("os.arch", "").contains("64");
        String[] abis = is64Bit ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        if (abis != null && abis.length > 0 && abis[0] != null) {
            return abis[0];
        }
        return "armeabi-v7a";
    }
}
