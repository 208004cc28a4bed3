// Stand-in for the social-share SDK's (com.alimon.lib.asocial, not served) share result callback.
package com.alimon.lib.asocial.share;

public interface ShareListener {

    void onSuccess(Object resp, ShareManager.ShareChannel channel);

    void onError(String errorCode, String errorMsg);

    void onCancel();
}
