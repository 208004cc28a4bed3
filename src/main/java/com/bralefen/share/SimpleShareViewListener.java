/*
 * Implements every ShareViewListener callback as an empty method, so a subclass overrides only the
 * channels it handles and the rest do nothing.
 */
package com.bralefen.share;

public class SimpleShareViewListener implements ShareViewListener {
    @Override
    public void onShareToWX() {

    }

    @Override
    public void onShareToWXGroup() {

    }

    @Override
    public void onShareToWeibo() {

    }

    @Override
    public void onShareToQQ() {

    }

    @Override
    public void onShareToQZone() {

    }

    @Override
    public void onShareToWeiBoStory(){

    }

    @Override
    public void onShareUseMessage() {

    }

    @Override
    public void onShareUseQrcode() {

    }

    @Override
    public void onShareCopyLink() {

    }

    @Override
    public void onShareLivewallpaper(){

    }

}
