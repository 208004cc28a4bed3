/*
 * Shows one user of a live room on a full-width card anchored to the bottom, with follow, report,
 * private chat and room-management actions. showUserCard fills the card from its arguments, hides
 * the management buttons, shows the card and requests the user's info. bindUserInfo then refreshes
 * the card from the reply and picks the management buttons. For another user's anchor card it also
 * starts a follow check, whose result reaches setFollowState. Button taps go to the registered
 * UserMiniCardListener. showSelfOper, showOperOther and selfUserId must be set before the reply
 * arrives, because bindUserInfo reads them.
 */
package com.evrefen.play.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.engine.imageloader.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.NumberUtils;
import com.evrefen.R;
import com.evrefen.play.manager.FollowManager;
import com.evrefen.play.manager.callback.FollowCallback;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.LevelTextView;

public class UserMiniCardDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "UserMiniCardDialog";

    /**
     * Set in showUserCard by comparing the target with UserUtils.getUserId(); setFollowState and
     * bindUserInfo read it.
     */
    private boolean isSelf = false;
    /**
     * Starts from showUserCard's argument and is overwritten by the server's anchor flag in
     * bindUserInfo.
     */
    private boolean isAnchor = false;
    private SimpleDraweeView headView;
    private TextView nicknameView;
    private LevelTextView levelView;
    private TextView uidView;
    private TextView locationView;
    private TextView signView;
    private TextView fansNumView;
    private TextView charmView;
    private LinearLayout followBtn;
    private LinearLayout unfollowBtn;

    private LinearLayout chatBtn;
    private View chatDivider;
    private LinearLayout shutUpBtn;
    private View shutUpDivider;
    private LinearLayout offLineBtn;
    private View offLineDivider;
    private LinearLayout moreBtn;
    private View moreDivider;
    private LinearLayout kickBtn;

    private String superId;
    private String targetUserId;
    /**
     * Compared with targetUserId to decide the offline button, the management button and which
     * address is shown. It is separate from the UserUtils id used for isSelf.
     */
    public String selfUserId;
    private String headImgUrl;
    private String nickname;
    /**
     * When true, the server's small head image does not replace the URL passed to showUserCard.
     */
    private boolean headFromArg = false; // 是否提前设置了头像

    private boolean showSelfOper; //私人直播间 展示下播，设主播
    private boolean showOperOther;  //私人直播间 展示禁言，踢人，场控
    private String selfAddress; // 主播地址，用于自己的地址显示

    public UserMiniCardDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.user_mini_card);
        setupWindow();
        initViews();
    }

    private void setupWindow(){
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // 是否填满全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * Acts only on another user's anchor card; otherwise the buttons keep what setFriendsVisible
     * gave them. Example: isFollow true hides follow and shows unfollow, and false does the
     * reverse, so exactly one of them remains.
     */
    public void setFollowState(boolean isFollow){
        if (!isSelf && isAnchor){
            if(isFollow) {
                followBtn.setVisibility(View.GONE);
            }else {
                followBtn.setVisibility(View.VISIBLE);
            }

            if(isFollow) {
                unfollowBtn.setVisibility(View.VISIBLE);
            }else {
                unfollowBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Follow, report and unfollow leave the card open; the other actions dismiss it before
        // notifying the listener. Without a listener, a tap only dismisses the card and reports
        // the event where the case does so.
        switch (v.getId()) {
            case R.id.btn_follow:    // 关注主播
                EventReporter.reportEvent(this.getContext(), "live_usercard_like_click");
                if (listener != null) {
                    listener.onFollow(targetUserId);
                }
                break;
            case R.id.btn_report:    // 举报
                EventReporter.reportEvent(this.getContext(), "live_usercard_report_click");
                if (listener != null) {
                    listener.onReport(targetUserId);
                }
                break;
            case R.id.btn_unfollow:    //取消关注主播
                if (listener != null) {
                    listener.onUnfollow(targetUserId);
                }
                break;
            case R.id.btn_kick://踢人
            {
                this.dismiss();
                if (listener != null) {
                    listener.onKick(targetUserId, nickname);
                }
            }
            break;
            case R.id.btn_more://场控
            {
                this.dismiss();
                if (listener != null) {
                    listener.onMore(targetUserId, nickname);
                }
            }
            break;
            case R.id.btn_off_line://下播
            {
                this.dismiss();
                if (listener != null) {
                    listener.onOffLine(targetUserId, nickname);
                }
            }
            break;
            case R.id.btn_shut_up://禁言
            {
                this.dismiss();
                if (listener != null) {
                    listener.onShutUp(targetUserId, nickname);
                }
            }
            break;
            case R.id.btn_to_chat://toChat
            {
                this.dismiss();
                if (listener != null) {
                    listener.onToChat(targetUserId, nickname);
                }
            }
            break;
            case R.id.btn_private_chat://私信
            {
                EventReporter.reportEvent(this.getContext(), "live_usercard_privatechat_click");
                this.dismiss();
                if (listener != null) {
                    listener.onPrivateChat(targetUserId, nickname, headImgUrl);
                }
            }
            break;
            default:
                break;
        }
    }

    private void initViews() {
        // The dismiss listener reads this card's listener field when the card closes, so
        // setListener may be called at any time before that.
        setOnDismissListener(new UserMiniCardDismissListener(this));
        headView = (SimpleDraweeView)findViewById(R.id.header_iv);
        findViewById(R.id.btn_report).setOnClickListener(this);
        nicknameView = (TextView)findViewById(R.id.tv_nickname);
        levelView = (LevelTextView)findViewById(R.id.user_level);
        uidView = (TextView)findViewById(R.id.tv_userid);
        locationView = (TextView)findViewById(R.id.tv_location);
        signView = (TextView)findViewById(R.id.tv_sign);
        // The signature, unfollow and management buttons start hidden, and later calls reveal them
        // as the user's data allows.
        signView.setVisibility(View.GONE);
        fansNumView = (TextView)findViewById(R.id.tv_fans_num);
        charmView = (TextView)findViewById(R.id.tv_charm_value);
        followBtn = (LinearLayout) findViewById(R.id.btn_follow);
        followBtn.setOnClickListener(this);
        unfollowBtn = (LinearLayout) findViewById(R.id.btn_unfollow);
        unfollowBtn.setVisibility(View.GONE);
        unfollowBtn.setOnClickListener(this);
        chatBtn = (LinearLayout)findViewById(R.id.btn_to_chat);
        chatBtn.setOnClickListener(this);
        chatDivider = findViewById(R.id.bottom_oper_divider_to_chat);
        shutUpBtn = (LinearLayout)findViewById(R.id.btn_shut_up);
        shutUpBtn.setOnClickListener(this);
        shutUpDivider = findViewById(R.id.bottom_oper_divider_shut_up);
        setShutUpVisible(View.GONE);
        offLineBtn = (LinearLayout)findViewById(R.id.btn_off_line);
        offLineBtn.setOnClickListener(this);
        offLineDivider = findViewById(R.id.bottom_oper_divider_off_line);
        setOffLineVisible(View.GONE);
        moreBtn = (LinearLayout)findViewById(R.id.btn_more);
        moreBtn.setOnClickListener(this);
        moreDivider = findViewById(R.id.bottom_oper_divider_more);
        setMoreVisible(View.GONE);
        kickBtn = (LinearLayout)findViewById(R.id.btn_kick);
        kickBtn.setOnClickListener(this);
        setKickVisible(View.GONE);
        LinearLayout privateChatBtn  = (LinearLayout) findViewById(R.id.btn_private_chat);
        privateChatBtn.setOnClickListener(this);
    }

    /**
     * Each helper toggles a button together with its divider so no divider is left without its
     * button; kick has no divider.
     */
    private void setShutUpVisible(int visibility){
        shutUpBtn.setVisibility(visibility);
        shutUpDivider.setVisibility(visibility);
    }

    private void setOffLineVisible(int visibility){
        offLineBtn.setVisibility(visibility);
        offLineDivider.setVisibility(visibility);
    }

    private void setMoreVisible(int visibility){
        moreBtn.setVisibility(visibility);
        moreDivider.setVisibility(visibility);
    }

    private void setKickVisible(int visibility){
        kickBtn.setVisibility(visibility);
    }

    public void setShowSelfOper(boolean showSelfOper) {
        this.showSelfOper = showSelfOper;
    }

    public void setShowOperOther(boolean showOperOther) {
        this.showOperOther = showOperOther;
    }

    public void setSelfUserId(String userId) {
        this.selfUserId = userId;
    }

    /**
     * 显示用户信息卡片
     * @param userId
     * @param superId
     * @param nickname
     * @param headUrl
     * @param headFromArg
     */
    public void showUserCard(String userId, String superId, String nickname, String headUrl, boolean isAnchor,String selfAddress, int level, boolean headFromArg) {
        // The argument values are shown right away so the card is filled before the server reply,
        // which may later overwrite them.
        this.headFromArg = headFromArg;
        this.nickname = nickname;
        setNickname(this.nickname);
        this.headImgUrl = headUrl;
        setHeadImage(this.headImgUrl);
        this.targetUserId = userId;
        this.superId = superId;
        this.isAnchor = isAnchor;
        this.selfAddress = selfAddress;
        // The level passed in shows until the server level arrives.
        setLevel(this.isAnchor,level);

        // An empty superId becomes 0, which makes setUid show targetUserId instead. A non-numeric
        // superId makes parseLong throw NumberFormatException. Example: superId "" and userId "42"
        // build the uid line from "42".
        long uid = TextUtils.isEmpty(superId)? 0 : Long.parseLong(superId);
        setUid(uid, targetUserId);
        // A target id of "0" skips the request, so the card keeps only the argument values, with
        // no follow check and the management buttons hidden.
        if (!"0".equals(targetUserId)){
            UserHttpManager.getUserInfo(targetUserId, userInfoListener);
        }
        // For an anchor this shows both follow and unfollow until the follow check settles which
        // one stays.
        setFriendsVisible(isAnchor);

        // isSelf compares the target with the logged-in id from UserUtils, not with selfUserId. On
        // the user's own card, the report button, its divider and the bottom container are hidden.
        isSelf = TextUtils.equals(targetUserId, UserUtils.getUserId());
        if(isSelf){
            findViewById(R.id.btn_report).setVisibility(View.GONE);
            findViewById(R.id.line_divider).setVisibility(View.GONE);  // 消除多余的分割线
            findViewById(R.id.bottom_container).setVisibility(View.GONE);// 进入隐藏信息栏
        }else{
            findViewById(R.id.btn_report).setVisibility(View.VISIBLE);
            findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_container).setVisibility(View.VISIBLE);
        }
        // The management buttons are hidden again on every show, so a reused card does not keep
        // buttons from a previous user until bindUserInfo decides.
        setOffLineVisible(View.GONE);
        setShutUpVisible(View.GONE);
        setMoreVisible(View.GONE);
        setKickVisible(View.GONE);
        super.show();
    }

    /**
     * One flag drives the friends area and both follow buttons together, so a non-anchor sees none
     * of them.
     */
    private void setFriendsVisible(boolean visible) {
        findViewById(R.id.friends_container).setVisibility(visible?View.VISIBLE:View.GONE);
        followBtn.setVisibility(visible?View.VISIBLE:View.GONE);
        unfollowBtn.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    // 获取用户信息后再处理关注状态
    private SimpleModelRequestListener<UserInfo> userInfoListener = new SimpleModelRequestListener<UserInfo>() {
        @Override
        public void onResponse(UserInfo object) {
            bindUserInfo(object);
        }

        @Override
        public void onFailure(HttpError error,int errno, String message, UserInfo object) {
            // A failure only defers to the base listener, so the card keeps the argument values
            // and the management buttons stay hidden.
            super.onFailure(error,errno, message,object);
        }
    };

    /**
     * A null response changes nothing. isAnchor is true only when the server flag equals 1; any
     * other value counts as not an anchor.
     */
    private void bindUserInfo(UserInfo userInfo) {
        
        if (userInfo != null) {
            // Keeps a head image the caller supplied; otherwise the server's small image replaces
            // it.
            if(!headFromArg)setHeadImage(userInfo.headImgSmall);
            setNickname(userInfo.nickname);
            isAnchor = userInfo.isAnchor == 1;
            setLevel(isAnchor,userInfo.level);
            setFriendsVisible(isAnchor);
            // A superUid of 0 falls back to the id from getUid, as in showUserCard.
            setUid(userInfo.superUid, userInfo.getUid());

            // On the card of selfUserId, the stored selfAddress is shown in place of the server's
            // address.
            setLocation((TextUtils.equals(selfUserId, targetUserId)) ? selfAddress : userInfo.address);

            setSign(userInfo.sign);
            setCharmValue(userInfo.exp);
            setFansNum(userInfo.follower);
            //设置私人直播间 底部操作条
            // 下播
            boolean offLine = isAnchor && TextUtils.equals(selfUserId, targetUserId) && showSelfOper;
            // Offline appears only when the target is an anchor, equals selfUserId and
            // showSelfOper is true.
            setOffLineVisible(offLine ? View.VISIBLE : View.GONE);
            // 禁言、踢人
            boolean shutUp = !isAnchor && showOperOther;
            // With showOperOther true, a non-anchor target gets shut-up and kick together, and an
            // anchor target gets neither.
            setShutUpVisible(shutUp ? View.VISIBLE : View.GONE);
            setKickVisible(shutUp ? View.VISIBLE : View.GONE);
            // 场控
            boolean more = isAnchor && !TextUtils.equals(selfUserId, targetUserId) && showOperOther;
            // The management button needs an anchor target other than selfUserId plus
            // showOperOther, so it can never appear together with shut-up and kick.
            setMoreVisible(more ? View.VISIBLE : View.GONE);

            // Uses isSelf from showUserCard, so the follow check runs only for another user's
            // anchor card. Its answer arrives in setFollowState through followCallback.
            if (isAnchor && !isSelf) { //非自己且是主播
                FollowManager.getInstance().checkFollow(UserUtils.getUserId(), targetUserId, followCallback);
            }
        }
    }

    private void setFansNum(long fansNum) {
        fansNumView.setText(NumberUtils.numberFormat(fansNum));
    }

    private void setCharmValue(long charm) {
        charmView.setText(NumberUtils.numberFormat(charm));
    }

    //个人签名
    private void setSign(String sign) {
        // A null or empty signature hides the line, since TextUtils.isEmpty treats both as empty.
        signView.setVisibility(TextUtils.isEmpty(sign) ? View.GONE : View.VISIBLE);
        signView.setText(sign);
    }

    private void setLocation(String location) {
        // An empty or null location shows a fixed placeholder string resource instead.
        locationView.setText(TextUtils.isEmpty(location) ? BralefenUtils.getString(R.string.no_location_show) : location);
    }

    private void setUid(long uid, String userId) {
        // Example: uid 12345 shows "12345", and uid 0 shows userId; either value is then formatted
        // into the anchor_uid string.
        String showUd = uid != 0 ? String.valueOf(uid) : userId;
        String uidString = BralefenUtils.getString(R.string.anchor_uid, showUd);
        uidView.setText(uidString);
    }

    private void setLevel(boolean isAnchor,int level) {
        // Anchors are passed as type 1 and everyone else as 0, alongside the level.
        levelView.setLevel(isAnchor ? 1 : 0, level);
    }

    private void setNickname(String nickname) {
        // Stores the name as well, so the action callbacks send the name currently displayed,
        // which may be the server's.
        this.nickname = nickname;
        nicknameView.setText(nickname);
    }

    private void setHeadImage(String headUrl) {
        // Stores the URL too, because onPrivateChat passes it on.
        this.headImgUrl = headUrl;
        ImageLoader.getInstance().displayImage(headView,headUrl);
    }

    /**
     * Package-private so UserMiniCardDismissListener can reach it; while it is null, taps and
     * dismissal are not reported to anyone.
     */
    UserMiniCardListener listener = null;
    public void setListener(UserMiniCardListener listener) {
        this.listener = listener;
    }


    /**
     * Built once per card; its results call back into this card's setFollowState.
     */
    private FollowCallback  followCallback = new UserMiniCardFollowListener(this);
}
