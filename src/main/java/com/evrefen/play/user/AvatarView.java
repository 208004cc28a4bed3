/*
 * Wraps one SimpleDraweeView that shows a user's avatar, loaded by URL through the shared
 * ImageLoader instance.
 */
package com.evrefen.play.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.engine.imageloader.ImageLoader;
import com.bralefen.base.CustomBaseView;
import com.evrefen.R;

public class AvatarView extends CustomBaseView {

    private SimpleDraweeView avatarImage;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.avatar_view;
    }

    @Override
    protected void initViews() {
        avatarImage = (SimpleDraweeView) findViewById(R.id.img_avatar_icon);
    }

    public void loadAvatar(String url) {
        // Does nothing before initViews has found the image view, and an empty or null URL keeps
        // whatever image was shown before.
        if (null != avatarImage) {
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.getInstance().displayImage(avatarImage, url);
            }
        }
    }
}
