package com.qihoo.livecloud.tools;

import android.text.TextUtils;

/**
 * Dotted version strings ("2.0.6.0"). Parts are compared as numbers from the left; a missing part
 * counts as 0, so "2.0" equals "2.0.0.0".
 */
public class Version {

    /**
     * Version of this SDK's public Java library.
     */
    private static final String PUB_LIB_VERSION = "2.0.6.0";

    private Version() {
    }

    public static String getPubLibVersion() {
        return PUB_LIB_VERSION;
    }

    /**
     * Returns a negative number, 0 or a positive number as a is lower than, equal to or higher
     * than b. An empty version is lower than any other.
     */
    public static int compare(String a, String b) {
        boolean aEmpty = TextUtils.isEmpty(a);
        boolean bEmpty = TextUtils.isEmpty(b);
        if (aEmpty || bEmpty) {
            return (aEmpty ? 0 : 1) - (bEmpty ? 0 : 1);
        }
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int r;
            try {
                r = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                r = x.compareTo(y);
            }
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    /**
     * A module built against this library calls this with the lowest library version it works
     * with; an older library makes it fail at once.
     */
    public static void check(String minPubLibVersion) {
        if (compare(PUB_LIB_VERSION, minPubLibVersion) < 0) {
            throw new IllegalStateException("livecloud library " + PUB_LIB_VERSION + " is older than the required " + minPubLibVersion);
        }
    }
}
