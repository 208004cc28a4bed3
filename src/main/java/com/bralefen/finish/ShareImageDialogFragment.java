/*
 * Takes an image file path through newInstance and reads it back from the arguments in
 * handleArguments. In initView it decodes the file into the preview and prepares a ShareHelper for
 * it. The sheet lists five channels, and each channel's click shares through the helper and then
 * closes the sheet. The helper is created in initView, so clicks can only arrive once the view is
 * built.
 */
package com.bralefen.finish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bralefen.dialog.BottomShowDialogFragment;
import com.bralefen.share.ShareHelper;
import com.bralefen.share.ShareInfo;
import com.bralefen.share.SharePageView;
import com.bralefen.share.SimpleShareViewListener;
import com.bralefen.share.bean.ShareChannel;
import com.evrefen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that shows a local image and shares it as an image-only share to the picked
 * channel.
 */
public class ShareImageDialogFragment extends BottomShowDialogFragment {

    private static final String PATH_KEY = "path_key";

    private String path;
    private ShareHelper shareHelper;

    public static ShareImageDialogFragment newInstance(String path) {
        ShareImageDialogFragment dialog = new ShareImageDialogFragment();
        // The path goes into the fragment arguments, not a field, so it comes back when the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString(PATH_KEY, path);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // With no arguments the path stays null. The preview then stays as the layout draws it,
        // and the null path is still handed to prepareImageShare.
        if (arguments != null) {
            path = arguments.getString(PATH_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_image;
    }

    @Override
    protected void initView() {
        ImageView imageView = (ImageView) findViewById(R.id.share_image);
        // decodeFile returns null when the file is missing or is not an image; the ImageView then
        // keeps its layout content.
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        shareHelper = new ShareHelper(getActivity());
        shareHelper.prepareImageShare(path, null, ShareInfo.FROM_IMAGE);

        SharePageView sharePageView = (SharePageView) findViewById(R.id.share_view);
        // The sheet offers exactly these five channels, in this list order; copy link is not among
        // them.
        List<ShareChannel> shareTypes = new ArrayList<>();
        shareTypes.add(new ShareChannel(ShareChannel.nameMoments, 1, ShareChannel.iconMoments));
        shareTypes.add(new ShareChannel(ShareChannel.nameWeixin, 0, ShareChannel.iconWeixin));
        shareTypes.add(new ShareChannel(ShareChannel.nameQq, 3, ShareChannel.iconQq));
        shareTypes.add(new ShareChannel(ShareChannel.nameQzone, 4, ShareChannel.iconQzone));
        shareTypes.add(new ShareChannel(ShareChannel.nameWeibo, 2, ShareChannel.iconWeibo));
        sharePageView.setShareTypes(shareTypes);
        sharePageView.setShareViewListener(new SimpleShareViewListener() {
            @Override
            public void onShareToWX() {
                // Each handler shares first and then dismisses the sheet, so the share starts
                // while the fragment is still attached.
                shareHelper.shareToWeixin();
                dismiss();
            }

            @Override
            public void onShareToWXGroup() {
                shareHelper.shareToWeixinCircle();
                dismiss();
            }

            @Override
            public void onShareToWeibo() {
                shareHelper.shareToWeibo();
                dismiss();
            }

            @Override
            public void onShareToQQ() {
                shareHelper.shareToQq();
                dismiss();
            }

            @Override
            public void onShareToQZone() {
                shareHelper.shareToQzone();
                dismiss();
            }
        });
    }
}
