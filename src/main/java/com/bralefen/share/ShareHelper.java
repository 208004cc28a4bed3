/*
 * Collects share text, image and metadata into one ShareInfo and sends it to a single
 * ShareOperation for a chosen social channel. The ShareOperation only sees this ShareInfo once
 * prepareImageShare has passed it over, so that call must come before any shareTo method; without
 * it doSocialShare finds no share info and reports error "1000". Later changes from setShareMeta
 * or the channel setters land on the same object the operation holds. Capture stays false, so
 * every shareTo call goes straight to sharing.
 */
package com.bralefen.share;

import android.content.Context;
import android.text.TextUtils;

import com.alimon.lib.asocial.share.ShareListener;
import com.alimon.lib.asocial.share.ShareManager.ShareChannel;
import com.bralefen.resource.Strings;
import com.bralefen.user.UserUtilsLite;

public class ShareHelper {

    private ShareOperation shareOperation;
    private ShareInfo shareInfo;
    private boolean shouldShare;
    private boolean capture;
    private Context context;

    /**
     * The title comes from the Strings.defaultShareTitle resource, and desc starts as a copy of
     * it.
     */
    public ShareHelper(Context context) {
        shareOperation = new ShareOperation();
        this.shareInfo = new ShareInfo();
        this.context = context;
        shouldShare = true;
        capture = false;
        shareInfo.title = context.getString(Strings.defaultShareTitle);
        shareInfo.desc = shareInfo.title;
    }

    public ShareHelper(Context context, String title) {
        shareOperation = new ShareOperation();
        this.shareInfo = new ShareInfo();
        this.context = context;
        shouldShare = true;
        capture = false;
        shareInfo.title = title;
        shareInfo.desc = shareInfo.title;
    }

    /**
     * Marks the share as an image-only share from the current user. Content is reset to empty, and
     * only a non-empty title replaces both title and content. For example, a null title keeps the
     * constructor's title and leaves content as "".
     */
    public void prepareImageShare(String imagePath, String title, int from) {
        shareInfo.from = from;
        shareInfo.imageUrl = imagePath;
        shareInfo.content = "";
        if(!TextUtils.isEmpty(title)) {
            shareInfo.title = title;
            shareInfo.content = title;
        }
        shareInfo.isMe = true;
        shareInfo.nickName = UserUtilsLite.getUserVerifiedName();
        shareInfo.onlyImage = true;
        shareOperation.setShareInfo(shareInfo);
    }

    /**
     * These fields live on the ShareInfo the operation already holds, so they take effect on the
     * next share without passing it again.
     */
    public void setShareMeta(String author, String page, String resourceType) {
        shareInfo.author = author;
        shareInfo.page = page;
        shareInfo.resourceType = resourceType;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void shareToWeixin() {
        shareToChannel(ShareChannel.WEIXIN);
    }

    public void shareToWeixinCircle() {
        shareToChannel(ShareChannel.WEIXIN_CIRCLE);
    }

    public void shareToWeibo(){
        shareToChannel(ShareChannel.WEIBO);
    }

    public void shareToQq() {
        shareToChannel(ShareChannel.QQ);
    }

    public void shareToQzone() {
        shareToChannel(ShareChannel.QZONE);
    }

    /**
     * The channel is written onto the shared ShareInfo before doSocialShare reads it. Because
     * capture is false, doSocialShare calls share directly and does not wait for a capture
     * listener.
     */
    private void shareToChannel(ShareChannel type) {
        shareInfo.channel = type;
        shareOperation.doSocialShare(context, capture);
    }

    public void setShouldShare(boolean shouldShare) {
        this.shouldShare = shouldShare;
    }

    /**
     * The listener is stored in the operation, which forwards success, error and cancel results to
     * it after its own toasts and reports.
     */
    public void setShareListener(ShareListener listener) {
        shareOperation.setShareListener(listener);
    }
}
