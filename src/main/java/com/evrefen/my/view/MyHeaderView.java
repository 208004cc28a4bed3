/*
 * Profile header view. `initViews` binds the cover, level, avatar, nickname and id views and fills
 * them at once from `UserUtils`. `refreshUserInfo`, `loadAvatar` and `setNickname` are public and
 * read the fields bound in `initViews`, so they must be called only after it has run. Tapping the
 * user info area opens the profile editor when the login check passes.
 */
package com.evrefen.my.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.base.CustomBaseView;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.LevelTextView;

public class MyHeaderView extends CustomBaseView implements View.OnClickListener {
    private SimpleDraweeView coverImage;
    private LevelTextView levelView;
    private SimpleDraweeView avatarImage;
    private TextView nicknameView;
    private TextView uidView;

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_header;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initViews() {
        findViewById(R.id.user_info_container).setOnClickListener(this);

        coverImage = (SimpleDraweeView) findViewById(R.id.img_cover_bg);
        levelView = (LevelTextView) findViewById(R.id.user_level);

        avatarImage = (SimpleDraweeView) findViewById(R.id.img_head_icon);

        nicknameView = (TextView) findViewById(R.id.txt_user_name);
        uidView = (TextView) findViewById(R.id.txt_uid);

        // Fills the views right after binding, so the header never shows empty layout text.
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        loadAvatar(UserUtils.getUserAvatar());

        setNickname(UserUtils.getUserNickname());

        // A non-zero super id wins over the normal id. With a super id of 0 the text uses
        // `getUserId()`; with 8 it uses "8".
        String id = UserUtils.getUserSuperId() == 0 ? UserUtils.getUserId() : String.valueOf(UserUtils.getUserSuperId());
        uidView.setText(BralefenUtils.getString(R.string.my_user_id, id));

        // The first argument is 1 for anchors and 0 for everyone else; the user's level is passed
        // alongside.
        levelView.setLevel(UserUtils.isAnchor() ? 1 : 0, UserUtils.getUserLevel());
    }

    public void loadAvatar(String avatar) {
        ImageLoader.getInstance().displayImage(avatarImage, avatar);
        // The same avatar address also feeds the cover, loaded blurred with 30 as the blur
        // argument, so changing the avatar also changes the background.
        ImageLoader.getInstance().loadBlurImage(coverImage, avatar, 30);
    }

    public void setNickname(String nickname) {
        nicknameView.setText(nickname);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_container:
                // The event is reported and the editor opened only when `checkLoginOrRedirect`
                // returns true; otherwise that helper handles the not-logged-in case.
                if (ActivityNavigator.checkLoginOrRedirect(getContext())) {
                    EventReporter.reportEvent(v.getContext(), "me_info_into_click");
                    ActivityNavigator.startUserInfoEdit(getContext());
                }
                break;
        }
    }
}
