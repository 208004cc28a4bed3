/*
 * Callbacks, one for each share target, that ShareTypesAdapter calls when a channel item is
 * clicked.
 */
package com.bralefen.share;

public interface ShareViewListener {

    void onShareToWX();

    void onShareToWXGroup();

    void onShareToWeibo();

    void onShareToQQ();

    void onShareToQZone();
    
     void onShareToWeiBoStory();

    void onShareUseMessage();

    void onShareUseQrcode();

    void onShareCopyLink();

    void onShareLivewallpaper();
}
