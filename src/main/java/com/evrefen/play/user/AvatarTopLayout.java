/*
 * Builds the top bar of a play room: a host avatar block, a horizontal list of room users and an
 * online-count label, all looked up in initViews. Clicks from the host block and from user rows
 * arrive through the listener interfaces this class implements and are passed on to one
 * AvatarTopLayoutListener, if set. User lists come either as RoomUserListBean content or as player
 * messages converted to UserInfo, and both end in adapter.setData. initViews must run before
 * setOnlineNum, setPlayInfo and the other setters, since they use the views it looks up.
 */
package com.evrefen.play.user;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bralefen.base.CustomBaseView;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.NumberUtils;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.play.user.bean.RoomUserListBean;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.view.ActionListener;

import java.util.ArrayList;
import java.util.List;

public class AvatarTopLayout extends CustomBaseView implements HostAvatarListener,
        UserClickListener ,ActionListener{

    public static final String TAG = "AvatarTopLayout";

    private HostAvatarView hostAvatarView;

    private TextView onlineNumText;

    /**
     * Last count shown; updateOnlineUsers only raises it, never lowers it.
     */
    private int onlineNum;

    private UserListRecyclerViewAdapter adapter;

    private PlayInfo playInfo;

    /**
     * Single receiver for host and user clicks; while null, those clicks are dropped.
     */
    private AvatarTopLayoutListener listener = null;

    private UserInfo selfInfo;


    public AvatarTopLayout(Context context) {
        super(context);
    }

    public AvatarTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.avatar_top_layout;
    }

    @Override
    protected void initViews() {

        hostAvatarView = (HostAvatarView) findViewById(R.id.host_avatar);
        hostAvatarView.setListener(this);

        HorizontalUserListRecyclerView usersView = (HorizontalUserListRecyclerView) findViewById(R.id.rv_users);
        adapter = new UserListRecyclerViewAdapter();
        adapter.setUserClickListener(this);
        usersView.setAdapter(adapter);

        onlineNumText = (TextView) findViewById(R.id.tv_online_num);
        // Sets both the label and onlineNum to 0, so the comparison in updateOnlineUsers starts
        // from zero.
        setOnlineNum(0);

        selfInfo = new UserInfo();
        selfInfo.nickname = UserUtils.getUserNickname();
        selfInfo.head = UserUtils.getUserAvatar();
        // The one avatar URL is reused for all three image sizes.
        selfInfo.headImgSmall = selfInfo.head;
        selfInfo.headImgMid = selfInfo.head;
        selfInfo.headImgBig = selfInfo.head;
        selfInfo.uid = UserUtils.getUserId();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public UserInfo getSelfInfo() {
        return selfInfo;
    }

    public void updateOnlineUsers(RoomUserListBean userListBean) {
        // An empty content list leaves both the count and the shown users unchanged.
        if (!Utils.isListEmpty(userListBean.content)) {
            int len = Utils.getListSize(userListBean.content);
            // The count only grows here: with onlineNum at 5, a list of 3 keeps 5, while a list of
            // 8 sets 8.
            if (len > onlineNum) {
                setOnlineNum(len);
            }
            adapter.setData(userListBean.content);
        }
    }

    @Override
    public void onAction() {
        if(adapter!=null){
            adapter.clearData();
            adapter.notifyDataSetChanged();
        }
    }

    public void setUsers(List<Socket0000$PBPlayer> list) {

        // An empty list empties the adapter; otherwise each player becomes a new UserInfo, with
        // its numeric id stored as a string uid.
        if (Utils.isListEmpty(list)) {
            adapter.clearData();
        } else {

            List<UserInfo> userList = new ArrayList<UserInfo>();
            for (Socket0000$PBPlayer player : list) {
                UserInfo userInfo = new UserInfo();
                userInfo.superUid = player.getSuperUid();
                userInfo.uid = String.valueOf(player.getId());
                userInfo.nickname = player.getNickname();
                userInfo.head = player.getHead();
                userInfo.level = player.getLevel();
                userList.add(userInfo);
            }
            adapter.setData(userList);
        }
    }

    public AvatarView getAvatarView() {
        return hostAvatarView == null ? null : hostAvatarView.getAvatarView();

    }

    public HostAvatarView getHostAvatarView() {
        return hostAvatarView;
    }

    public void setOnlineNum(int num) {
        onlineNum = num;
        onlineNumText.setText(BralefenUtils.getString(R.string.room_online_num, NumberUtils.numberFormat(num)));
    }

    public void setPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
        hostAvatarView.bindPlayInfo(this.playInfo);
    }

    public void setFollowVisible(boolean followed) {
        hostAvatarView.setFollowVisible(followed);
    }

    public void setHostLevel(int level) {
        hostAvatarView.setLevel(level);
    }

    @Override
    public void onFollowClick() {
        if (listener != null) {
            listener.onFollowClick();
        }
    }

    @Override
    public void onAvatarClick() {
        if (listener != null) {
            listener.onAvatarClick();
        }
    }

    public void setListener(AvatarTopLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserClick(UserInfo userInfo) {
        if (listener != null) {
            listener.onUserClick(userInfo);
        }
    }

}
