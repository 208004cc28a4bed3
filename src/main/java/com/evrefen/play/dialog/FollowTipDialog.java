/*
 * Shows a follow prompt as a dialog anchored to the bottom and raised 50dp, with a head image and
 * a follow button. showWithHeadUrl loads the image and then shows the dialog. Tapping follow
 * notifies the FollowTipListener registered through setListener and closes the dialog.
 */
package com.evrefen.play.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;

public class FollowTipDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "FollowTipDialog";

    private static final String HEAD_URL = "head_url";

    private SimpleDraweeView headImage;

    private FollowTipListener listener;

    public FollowTipDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.popup_follow);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // With bottom gravity, the y offset lifts the window 50dp up from the bottom edge.
        params.y = DisplayUtils.dip2px(50.0F);
        window.setAttributes(params);
    }

    private void initViews() {
        headImage = (SimpleDraweeView)findViewById(R.id.img_head);
        View followBtn = findViewById(R.id.btn_follow);
        followBtn.setOnClickListener(this);
    }

    public void showWithHeadUrl(String headUrl) {
        ImageLoader.getInstance().displayImage(headImage,headUrl);
        super.show();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is ignored and the dialog stays open; dismissal happens
        // only after the listener has been notified.
        if (listener != null) {
            listener.onFollowClick();
            dismiss();
        }
    }

    public void setListener(FollowTipListener listener) {
        this.listener = listener;
    }
}
