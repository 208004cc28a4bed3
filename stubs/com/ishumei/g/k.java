// Stand-in for the device-fingerprint SDK's options object (com.ishumei, not served; the code calls it by its
// shrunk name k): takes the organisation/app key and the channel at init. The stand-in SDK (b_2) has no
// fingerprint service to hand them to, so nothing keeps them.
package com.ishumei.g;

public class k {

    /** The organisation / app key. */
    public void d(String organization) {
    }

    /** The distribution channel. */
    public void e(String channel) {
    }
}
