/*
 * Receives the room data that RoomJoinManager loads: play state, share info and the checked room,
 * with the user list through onUserList.
 */
package com.evrefen.manager;

import com.evrefen.bean.CheckRoomBean;
import com.evrefen.play.manager.info.PlayState;
import com.evrefen.play.manager.info.ShareInfoBean;
import com.evrefen.play.user.bean.RoomUserListBean;

public interface RoomListener {
	void onPlayState(PlayState playState);

	void onShareInfo(ShareInfoBean shareInfoBean);

	void onCheckRoom(CheckRoomBean bean);

	void onUserList(RoomUserListBean bean);
}
