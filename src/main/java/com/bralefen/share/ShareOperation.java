/*
 * Runs a share for the ShareInfo it holds: doSocialShare checks the input, then either starts a
 * screen capture or calls share. share tags the url with a hash of the server text and registers
 * this object as the shared result listener. It then copies the link to the clipboard or opens
 * ShareFunctionActivity with the ShareInfo. Results come back through onSuccess, onError and
 * onCancel, which report to ShareManager, show a toast using the stored context and pass the
 * result on to the caller's listener. The context saved by doSocialShare or doCopy is used later
 * by copy and by those toasts.
 */
package com.bralefen.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alimon.lib.asocial.constant.Config;
import com.alimon.lib.asocial.share.ShareListener;
import com.alimon.lib.asocial.share.ShareManager;
import com.alimon.lib.asocial.utils.ShareUtil;
import com.bralefen.resource.Strings;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.MD5Util;
import com.bralefen.utils.ToastUtils;

public class ShareOperation implements ShareListener{

    public static final String SHARE_URL_PRE = "http://h.share.example/l/index";

    public static final int TYPE_SOCIAL = 0;
    public static final int TYPE_COPY = 1;
    public static final int TYPE_FORWARD = 2;

    private ShareInfo shareInfo;
    private ShareCaptureListener captureListener;
    private ShareListener mSharelistener;
    private Context context;
    private boolean capture = false;
    private int shareType = TYPE_SOCIAL;//分享类型 1:copy 0:其他
    private boolean shouldShare = true;

    public ShareOperation(){

    }

    /**
     * The context is stored before any checks so that the onError toast from a failed check can
     * still be shown.
     */
    public void doSocialShare(Context context,boolean hasCapture){
        this.context = context;

        if(shareInfo == null || shareInfo.channel == null
                || shareInfo.channel.getChannel() == null){
            onError("1000","分享参数未设置或者不全");
            return;
        }

        // Only the channel strings "qq" and "qqzone" need a QQ client installed. Other channels
        // skip this check.
        if(shareInfo.channel.getChannel().equals("qq")
                || shareInfo.channel.getChannel().equals("qqzone")){
            if(!ShareUtil.isQQInstalled(context)){
                onError("1001","快快安装一个QQ客户端吧！");
                return;
            }
        }

        // Resets the type to social, because an earlier doCopy may have left it at TYPE_COPY,
        // which would send the next share to the clipboard.
        shareType = TYPE_SOCIAL;
        this.capture = hasCapture;
        // When a capture is requested and a capture listener is set, share is not called here; the
        // capture listener takes over.
        if(hasCapture && captureListener != null){
            captureListener.startCapture();
        }else{
            share(context);
        }
    }

    /**
     * setShareInfo must be called first: a null shareInfo throws here. The channel is set so that
     * onSuccess and onError have a channel name to report.
     */
    public void doCopy(Context context) {
        this.context = context;
        shareType = TYPE_COPY;
        shareInfo.channel = ShareManager.ShareChannel.WEIXIN_CIRCLE;
        share(context);
    }

    public void setShareInfo(ShareInfo pShareInfo) {
        shareInfo = pShareInfo;
    }

    public ShareInfo getShareInfo(){
        return shareInfo;
    }

    public void setCaptureListener(ShareCaptureListener listener) {
        captureListener = listener;
    }

    /**
     * Merges a server template into shareInfo. Tokens in the title are replaced through
     * ShareTextBuilder, and the server image and url are taken only when they are valid URLs. desc
     * is then built from the server content. For example, with res.title "{title}" and empty
     * shareInfo.content, the server title is dropped and the existing title gets token replacement
     * instead.
     */
    private void copyShareInfo(ShareContentBean res){
        if(res == null){
            return;
        }
        String schemeContent = "";
        if(res != null && shareInfo != null){
            LivingLog.d("dev-share", "res-content: "+res);
            schemeContent = res.content;
            //如果没有动态标题，则内容不使用title
            if("{title}".equals(res.title) && TextUtils.isEmpty(shareInfo.content)){
                res.title = "";
            }
            if(!TextUtils.isEmpty(res.title)){
                shareInfo.title = ShareTextBuilder.replaceTokens(res.title, shareInfo);
            }else if(!TextUtils.isEmpty(shareInfo.title)){
                shareInfo.title = ShareTextBuilder.replaceTokens(shareInfo.title, shareInfo);
            }
            shareInfo.serverContent = schemeContent;
            if(ShareUtil.isValidUrl(res.image)){
                shareInfo.imageUrl = res.image;
            }
            if(ShareUtil.isValidUrl(res.url)){
                shareInfo.url = res.url;
            }

        }else{
            shareInfo.serverContent = "";
        }
        // Applies the same "{title}" rule to the body text, so an empty content gives no body text
        // from the template.
        if("{title}".equals(schemeContent) && TextUtils.isEmpty(shareInfo.content)){
            schemeContent = "";
        }
        shareInfo.desc = ShareTextBuilder.buildShareText(schemeContent, shareInfo);
    }

    public void shouldShare(boolean enabled){
        shouldShare = enabled;
    }

    /**
     * Returns silently when sharing is turned off or there is no context: no toast and no
     * callback.
     */
    private void share(Context context){
        if(!shouldShare || context == null){
            return;
        }
        String macro_url = shareInfo.url;
        String channelStr = "";
        if(shareInfo.channel != null) {
            channelStr = shareInfo.channel2Towhere();
        }
        // The url is changed in place; the "copy=" parameter is added only once, joined with "?"
        // or "&" depending on whether the url already has a query string.
        if(!TextUtils.isEmpty(shareInfo.serverContent) && !TextUtils.isEmpty(shareInfo.url)) {
            try {
                // If MD5 hashing fails, the exception is caught, the url stays unchanged and the
                // share still goes ahead.
                String copyParam = "copy=" + MD5Util.getMD5code(shareInfo.serverContent);
                if(!shareInfo.url.contains(copyParam)) {
                    shareInfo.url += (shareInfo.url.contains("?") ? "&" : "?") + copyParam;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LivingLog.d("dev-share", "serverContent:" + shareInfo.serverContent);
        LivingLog.d("dev-share", "url:" + shareInfo.url);
        // This is a single shared field, so each share replaces any listener an earlier
        // ShareOperation set.
        Config.mSharelistener = this;
        if(shareType == TYPE_COPY){
            copy();
        }else{
            Intent intent = new Intent();
            intent.setClass(context, ShareFunctionActivity.class);
            // The ShareInfo goes into the intent as a Parcelable, so the activity works on a
            // parcelled copy. Changes made here afterwards do not reach it.
            intent.putExtra("share_info_extra", shareInfo);
            context.startActivity(intent);
        }
    }

    /**
     * Works like share, but without the shouldShare check or the copy url parameter.
     */
    private void shareInvite(Context context){
        if(context == null){
            return;
        }
        Config.mSharelistener = this;
        if(shareType == TYPE_COPY){
            copy();
        }else{
            Intent intent = new Intent();
            intent.setClass(context, ShareFunctionActivity.class);
            intent.putExtra("share_info_extra", shareInfo);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the context saved by doCopy or doSocialShare. The title becomes the clip label and the
     * url the clip text. A missing or empty url shows the failure toast instead.
     */
    private void copy(){

        if (context == null) {
            LivingLog.d("dev-app", "copy, but context is null.");
            return;
        }
        if(shareInfo != null && !TextUtils.isEmpty(shareInfo.url)){
            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(shareInfo.title, shareInfo.url));
            ToastUtils.showToast(context,Strings.copyLinkSuccess);
        }else{
            ToastUtils.showToast(context,Strings.copyLinkFailed);
        }
    }

    public void setShareListener(ShareListener listener){
        mSharelistener = listener;
    }

    /**
     * When a channel is set, success is reported to ShareManager with code 0 under that channel's
     * name. The channel argument is replaced by shareInfo.channel before it is forwarded, and the
     * forwarded result object is always 0.
     */
    @Override
    public void onSuccess(Object o, ShareManager.ShareChannel channel) {
        if(shareInfo != null && shareInfo.channel != null){
            String scheme = null;
            if(!TextUtils.isEmpty(shareInfo.serverContent)){
                scheme = MD5Util.getMD5code(shareInfo.serverContent);
            }
            ShareManager.getInstance().onShareResponse("分享成功",0,shareInfo.channel.name());
            channel = shareInfo.channel;
        }
        if(context != null){
            ToastUtils.showToast(context,"分享成功");
        }
        if(mSharelistener != null){
            mSharelistener.onSuccess(0,channel);
        }

    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if(shareInfo != null && shareInfo.channel != null){
            ShareManager.getInstance().onShareResponse("分享失败",1,
                    shareInfo.channel.name());
        }
        if(context != null) {
            if(!"650".equals(errorCode)) {
                ToastUtils.showToast(context, errorMsg);
            }
        }
        if(mSharelistener != null){
            mSharelistener.onError(errorCode, errorMsg);
        }
    }
    @Override
    public void onCancel() {
        if(mSharelistener != null){
            mSharelistener.onCancel();
        }
    }

    /**
     * doSocialShare calls this in place of share when a capture is requested.
     */
    public interface ShareCaptureListener {
        public void startCapture();
    }
}
