/*
 * Bottom dialog that lists share channels and hands the chosen one to a ShareOperation.
 * newInstance packs the share fields into the fragment arguments, and handleArguments reads them
 * back into a ShareInfo stored on the operation, so that step has to run before any share button
 * is used. initView fills a SharePageView with six channel entries and registers this dialog as
 * its listener. The listener callbacks either set a channel and share, copy the link, close the
 * dialog or do nothing, and all but the two empty ones dismiss the dialog afterwards.
 */
package com.bralefen.share;

import android.os.Bundle;

import com.alimon.lib.asocial.share.ShareManager;
import com.bralefen.dialog.BottomShowDialogFragment;
import com.bralefen.share.bean.ShareChannel;
import com.evrefen.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BottomShowDialogFragment implements ShareViewListener {

    public static final String TAG = "ShareDialog";

    public static final String TITLE_KEY = "title_key";
    public static final String DESC_KEY = "desc_key";
    public static final String IMAGE_URL_KEY = "image_url_key";
    public static final String SHARE_URL_KEY = "share_url_key";
    public static final String NICKNAME_KEY = "nickname_key";
    public static final String FROM_KEY = "from_key";
    public static final String CONTENT_KEY = "content_key";
    public static final String AUTHOR_KEY = "author_key";
    public static final String PAGE_KEY = "page_key";
    public static final String RESOURCE_TYPE_KEY = "resource_type_key";
    /**
     * Created with the dialog and used by every share callback; it keeps the ShareInfo built in
     * handleArguments.
     */
    private ShareOperation mShareOperation = new ShareOperation();

    /**
     * Only title, desc, image URL, share URL, nickname and from are written here. The content,
     * author, page and resource type keys stay absent, so handleArguments reads null for them
     * unless a caller adds them to the arguments.
     */
    public static ShareDialog newInstance(String title, String desc, String imageUrl, String shareUrl, String nickName, int from) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(DESC_KEY, desc);
        args.putString(IMAGE_URL_KEY, imageUrl);
        args.putString(SHARE_URL_KEY, shareUrl);
        args.putString(NICKNAME_KEY, nickName);
        args.putInt(FROM_KEY, from);
        shareDialog.setArguments(args);
        return shareDialog;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // With null arguments nothing is stored on the operation.
        if (arguments != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.title = arguments.getString(TITLE_KEY);
            shareInfo.desc = arguments.getString(DESC_KEY);
            shareInfo.imageUrl = arguments.getString(IMAGE_URL_KEY);
            shareInfo.url = arguments.getString(SHARE_URL_KEY);
            shareInfo.nickName = arguments.getString(NICKNAME_KEY);
            shareInfo.content = arguments.getString(CONTENT_KEY);

            shareInfo.author = arguments.getString(AUTHOR_KEY);
            shareInfo.page = arguments.getString(PAGE_KEY);
            shareInfo.resourceType = arguments.getString(RESOURCE_TYPE_KEY);
            // Falls back to 0 when the key is absent.
            shareInfo.from = arguments.getInt(FROM_KEY, 0);
            mShareOperation.setShareInfo(shareInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    /**
     * When the fragment is detached, getActivity() returns null and the dialog only closes, with
     * no share attempted.
     */
    private void doSocialShare(ShareManager.ShareChannel shareChannel) {
        if (getActivity() == null) {
            dismiss();
            return;
        }
        // The chosen channel is written onto the ShareInfo the operation already holds, so each
        // share reuses the same info object with a new channel.
        mShareOperation.getShareInfo().channel = shareChannel;
        mShareOperation.doSocialShare(getActivity(), false);
        dismiss();
    }

    /**
     * Only forwards to doSocialShare, so the Weibo Story callback, which calls doSocialShare
     * directly, takes the same path as the other channels.
     */
    private void checkAndDoSocialShare(ShareManager.ShareChannel shareChannel) {
        doSocialShare(shareChannel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The capture listener is cleared when the dialog is destroyed, so the operation keeps no
        // callback into this fragment.
        mShareOperation.setCaptureListener(null);
    }

    @Override
    protected void initView() {
        // The layout must contain a SharePageView with id share_view; otherwise this cast fails.
        SharePageView sharePageView = (SharePageView) findViewById(R.id.share_view);
        sharePageView.setTitle("分享");
        List<ShareChannel> shareTypes = new ArrayList<>();
        // Entries are added in a fixed order, each with its own integer code that differs from its
        // list position. The first (Moments) carries 1, the second (WeChat) 0, Weibo, added fifth,
        // 2, and copy link 7.
        ShareChannel shareChannel1 = new ShareChannel("朋友圈",1, ShareChannel.iconMoments);
        shareTypes.add(shareChannel1);
        ShareChannel shareChannel2 = new ShareChannel("微信",0, ShareChannel.iconWeixin);
        shareTypes.add(shareChannel2);
        ShareChannel shareChannel3 = new ShareChannel("QQ",3, ShareChannel.iconQq);
        shareTypes.add(shareChannel3);
        ShareChannel shareChannel4 = new ShareChannel("QQ空间",4, ShareChannel.iconQzone);
        shareTypes.add(shareChannel4);
        ShareChannel shareChannel5 = new ShareChannel("微博",2, ShareChannel.iconWeibo);
        shareTypes.add(shareChannel5);
        ShareChannel shareChannel6 = new ShareChannel("复制链接",7, ShareChannel.iconCopyLink);
        shareTypes.add(shareChannel6);
        sharePageView.setShareTypes(shareTypes);
        sharePageView.setShareViewListener(this);
    }

    @Override
    public void onShareToWXGroup() {
        checkAndDoSocialShare(ShareManager.ShareChannel.WEIXIN_CIRCLE);
    }

    @Override
    public void onShareToWX() {
        checkAndDoSocialShare(ShareManager.ShareChannel.WEIXIN);
    }

    @Override
    public void onShareToWeibo() {
        checkAndDoSocialShare(ShareManager.ShareChannel.WEIBO);
    }

    @Override
    public void onShareToQQ() {
        checkAndDoSocialShare(ShareManager.ShareChannel.QQ);
    }

    @Override
    public void onShareToQZone() {
        checkAndDoSocialShare(ShareManager.ShareChannel.QZONE);
    }

    @Override
    public void onShareToWeiBoStory() {
        // Calls doSocialShare directly instead of going through checkAndDoSocialShare; the result
        // is the same.
        doSocialShare(ShareManager.ShareChannel.WEIBO_STORY);
    }

    /**
     * Does nothing and leaves the dialog open.
     */
    @Override
    public void onShareUseMessage() {
    }

    /**
     * Does nothing and leaves the dialog open.
     */
    @Override
    public void onShareUseQrcode() {
    }

    @Override
    public void onShareCopyLink() {
        // Copying does not touch the channel on the ShareInfo; the dialog closes right after.
        mShareOperation.doCopy(getActivity());
        dismiss();
    }

    @Override
    public void onShareLivewallpaper() {
        // Only closes the dialog; no share or copy is done for this option.
        dismiss();
    }
}
