/*
 * Shows the host's avatar, nickname, place and level, filled from a PlayInfo, along with a follow
 * button. Taps on the avatar and on the follow button both come to onClick, which tells them apart
 * by view id and forwards them to one HostAvatarListener.
 */
package com.evrefen.play.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.CustomBaseView;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.view.LevelTextView;

public class HostAvatarView extends CustomBaseView implements View.OnClickListener {

    private AvatarView avatarView;
    private TextView nicknameText;
    private TextView locationText;
    private LevelTextView levelText;
    private ImageView followButton;

    /**
     * Null until setListener is called; taps are dropped until then.
     */
    private HostAvatarListener listener = null;

    public HostAvatarView(Context context) {
        super(context);
    }

    public HostAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_avatar_view;
    }

    @Override
    protected void initViews() {
        avatarView = (AvatarView) findViewById(R.id.img_avatar);
        avatarView.setOnClickListener(this);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        locationText = (TextView) findViewById(R.id.tv_location);
        followButton = (ImageView) findViewById(R.id.img_follow);
        followButton.setOnClickListener(this);
        levelText = (LevelTextView) findViewById(R.id.user_level);
    }

    public AvatarView getAvatarView(){
        return avatarView;
    }
    public void bindPlayInfo(PlayInfo playInfo) {
        // A null PlayInfo leaves every field as it was; each view is null-checked in case
        // initViews has not run.
        if (playInfo != null) {
            if (null != avatarView) {
                avatarView.loadAvatar(playInfo.getHead());
            }
            if (null != nicknameText) {
                nicknameText.setText(playInfo.getName());
            }
            if (null != locationText) {
                // An empty place shows the no_location_show string instead of blank text.
                locationText.setText(
                        TextUtils.isEmpty(playInfo.getPlace())
                                ? BralefenUtils.getString(R.string.no_location_show)
                                : playInfo.getPlace());
            }
            if (null != levelText) {
                levelText.setLevel(1, playInfo.getLevel());
            }
        }
    }

    public void setLevel(int level) {
        if (levelText != null) {
            levelText.setLevel(1, level);
        }
    }

    public void setFollowVisible(boolean followed) {
        if (followButton != null) {
            // True means already followed, so the button is hidden with GONE and takes no space;
            // false shows it.
            followButton.setVisibility(followed ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // These ids must match the views given this listener in initViews; any other view is
        // ignored.
        switch (v.getId()) {
            case R.id.img_follow:
                if (listener != null) {
                    listener.onFollowClick();
                }
                break;

            case R.id.img_avatar:
                if (listener != null) {
                    listener.onAvatarClick();
                }
                break;

            default:
                break;
        }
    }

    public void setAvatarRightMargin(int rightMargin) {
        // The avatar's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException; setting the params again makes the new margin take effect in layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) avatarView.getLayoutParams();
        marginLayoutParams.rightMargin = rightMargin;
        avatarView.setLayoutParams(marginLayoutParams);
    }

    public void setListener(HostAvatarListener listener) {
        this.listener = listener;
    }
}
