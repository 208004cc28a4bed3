// Stand-in for the social-share SDK's (com.alimon.lib.asocial, not served) listener of finished shares, registered on
// ShareManager.
package com.alimon.lib.asocial.share;

public interface ShareResultListener {

    void onShareResponse(String msg, int code, String channelName);
}
