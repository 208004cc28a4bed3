// Stand-in for the device-fingerprint SDK's options object (com.ishumei, not served; the code calls it by its
// shrunk name k): holds the organisation/app key and the channel handed to the SDK at init.
package com.ishumei.g;

public class k {

    private String organization;

    private String channel;

    /** The organisation / app key. */
    public void d(String organization) {
        this.organization = organization;
    }

    /** The distribution channel. */
    public void e(String channel) {
        this.channel = channel;
    }

    String getOrganization() {
        return organization;
    }

    String getChannel() {
        return channel;
    }
}
