// Stand-in for the Weibo SDK's (com.sina.weibo.sdk, not served) share result callback.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareFail();

    void onWbShareCancel();
}
